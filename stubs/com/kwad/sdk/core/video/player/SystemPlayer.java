// Stand-in for the ad SDK's system (MediaPlayer) video player, type 1.
package com.kwad.sdk.core.video.player;

public class SystemPlayer extends PlayerBase {
    @Override
    public int getMediaPlayerType() {
        return 1;
    }
}
