// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.request.model;

public class AdRequestItemInfo extends com.kwad.sdk.core.response.a.a {
    public int adStyle;
    public int taskType;
    public int count;
    public long timestamp;
    public AdRequestItemInfo() {
    }

    public AdRequestItemInfo(int adStyle, int taskType, int count, long timestamp) {
        this.adStyle = adStyle;
        this.taskType = taskType;
        this.count = count;
        this.timestamp = timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
