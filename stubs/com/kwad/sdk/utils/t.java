// Stand-in for the ad SDK's JSON helper in its obfuscated form: putValue, and a() for a nested model.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public class t extends JsonUtils {
    public static void a(JSONObject json, String key, JsonModel model) {
        putJsonModel(json, key, model);
    }
}
