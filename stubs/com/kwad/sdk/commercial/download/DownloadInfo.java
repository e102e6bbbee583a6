// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.commercial.download;

public class DownloadInfo extends com.kwad.sdk.core.response.a.a {
    public int status;
    public String url;
    public String packageName;
    public String downloadId;
    public String appVersion;
    public String fileHash;
    public long fileSize;
    public long downloadTime;
    public long costTime;
    public int retryCount;
    public int errorCode;
}
