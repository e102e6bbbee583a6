// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.ranger.sub.model;

public class KeyValue extends com.kwad.sdk.core.response.a.a {
}
