// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.utils.counter;

public class CounterInfo extends com.kwad.sdk.core.response.a.a {
    public int firstCount;
    public int secondCount;
    public int thirdCount;
}
