// Stand-in for the ad SDK's cover description: the image URL and size chosen for an ad.
package com.kwad.sdk.core.response.model;

public class MaterialCoverInfo {
    public final String url;
    public final int width;
    public final int height;
    public final boolean isVideo;
    public final boolean legacyCover;

    public MaterialCoverInfo(String url, int width, int height, boolean isVideo, boolean legacyCover) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.isVideo = isVideo;
        this.legacyCover = legacyCover;
    }
}
