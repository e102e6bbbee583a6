// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo extends com.kwad.sdk.core.response.a.a {
    public int totalCount;
    public int failedCount;
    public int successCount;
    public double duration;
}
