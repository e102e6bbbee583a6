// Stand-in for the ad SDK's developer-tools component (not shipped here).
package com.kwad.sdk.components;

public interface DevelopMangerComponents {
}
