/* Stand-in for the Kuaishou ad SDK public API (com.kwad.sdk.api, not served by the registry): how an ad's video plays. */
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
    void setVideoSoundEnable(boolean enable);
}
