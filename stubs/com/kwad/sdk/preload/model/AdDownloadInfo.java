// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.preload.model;

public class AdDownloadInfo extends com.kwad.sdk.core.response.a.a {
    public String packageId;
    public String fileName;
    public String filePath;
    public String packageUrl;
    public String version;
    public String checksum;
    public int loadType;
    public int packageType;
    public boolean enabled;
    public String sceneId;
    public boolean ready;
    private long downloadStartTime;

    public void setDownloadStartTime(long time) {
        downloadStartTime = time;
    }

    public long getLoadStartTime() {
        return downloadStartTime;
    }

    public boolean isValid() {
        return !android.text.TextUtils.isEmpty(packageUrl) && !android.text.TextUtils.isEmpty(fileName);
    }
}
