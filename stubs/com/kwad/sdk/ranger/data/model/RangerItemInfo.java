// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.ranger.data.model;

public class RangerItemInfo extends com.kwad.sdk.core.response.a.a {
}
