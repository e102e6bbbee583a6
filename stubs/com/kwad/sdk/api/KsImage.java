/* Stand-in for the Kuaishou ad SDK public API (com.kwad.sdk.api, not served by the registry): an ad image. */
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();
}
