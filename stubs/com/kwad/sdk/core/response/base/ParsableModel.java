// Stand-in for the ad SDK's readable-model contract.
package com.kwad.sdk.core.response.base;

import org.json.JSONObject;

public interface ParsableModel {
    void parseJson(JSONObject json);
}
