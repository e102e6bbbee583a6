// Stand-in for the ad SDK's video player base: an android.media.MediaPlayer.
package com.kwad.sdk.core.video.player;

import android.media.MediaPlayer;

public abstract class PlayerBase implements Player2 {
    protected final MediaPlayer mediaPlayer = new MediaPlayer();
}
