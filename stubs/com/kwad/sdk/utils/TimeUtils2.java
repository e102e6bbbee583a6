// Stand-in for the ad SDK's record of when an ad was last shown.
package com.kwad.sdk.utils;

public class TimeUtils2 {
    private static volatile long lastShowTime;

    public static void setLastShowTime(long time) {
        lastShowTime = time;
    }

    public static long getLastShowTime() {
        return lastShowTime;
    }
}
