// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.splashscreen.local;

public class SplashSkipViewModel extends com.kwad.sdk.core.response.a.a {
    public int skipSecond;
}
