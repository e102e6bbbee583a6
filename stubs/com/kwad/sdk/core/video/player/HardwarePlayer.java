// Stand-in for the ad SDK's hardware-decoding video player, type 2; here it also plays through MediaPlayer.
package com.kwad.sdk.core.video.player;

public class HardwarePlayer extends PlayerBase {
    private final int reportPlayType;
    private boolean videoFullScreen;

    public HardwarePlayer(int reportPlayType) {
        this.reportPlayType = reportPlayType;
    }

    public void setVideoFullScreen(boolean videoFullScreen) {
        this.videoFullScreen = videoFullScreen;
    }

    @Override
    public int getMediaPlayerType() {
        return 2;
    }
}
