// Stand-in for the ad SDK's parser contract: fills a model from a JSONObject and writes it back.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParser2<T extends JsonModel> {
    void parseJson(T model, JSONObject json);

    JSONObject toJson(T model, JSONObject json);
}
