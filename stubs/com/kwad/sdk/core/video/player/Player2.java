// Stand-in for the ad SDK's video player contract.
package com.kwad.sdk.core.video.player;

public interface Player2 {
    int getMediaPlayerType();
}
