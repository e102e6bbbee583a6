/*
 * Stand-in for the Aliyun VOD player SDK, old 3.x API (not served by the registry): what the
 * player reports about the prepared media.
 */
package com.aliyun.vodplayer.media;

public class AliyunMediaInfo {
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
