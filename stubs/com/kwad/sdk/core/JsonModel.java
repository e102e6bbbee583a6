// Stand-in for the ad SDK's JSON model contract: a model reads itself from and writes itself to a JSONObject.
package com.kwad.sdk.core;

import com.kwad.sdk.core.response.base.ParsableModel;

import org.json.JSONObject;

public interface JsonModel extends ParsableModel {
    JSONObject toJson();
}
