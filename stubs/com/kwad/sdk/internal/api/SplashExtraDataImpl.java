// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.internal.api;

public class SplashExtraDataImpl extends com.kwad.sdk.core.response.a.a {
    public boolean disableShake;
    public boolean disableRotate;
    public boolean disableSlide;
}
