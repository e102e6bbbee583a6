// Stand-in for the ad SDK's parser contract under its other name (used by ReportJsonConverter).
package com.kwad.sdk.core;

public interface JsonModelParser extends JsonParser2<JsonModel> {
}
