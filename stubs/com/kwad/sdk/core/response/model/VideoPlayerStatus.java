// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus extends com.kwad.sdk.core.response.a.a {
    public int mVideoPlayerType;
    public int mVideoPlayerBehavior;
}
