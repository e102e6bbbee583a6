// Stand-in for the ad SDK's JSON helper: puts values and models into a JSONObject, lists to arrays and back.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelCreator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static void putValue(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value instanceof List ? toJsonArray((List<?>) value) : value);
        } catch (JSONException ignored) {
        }
    }

    public static void putValue(JSONObject json, String key, int value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        putValue(json, key, (Object) value);
    }

    public static void putJsonModel(JSONObject json, String key, JsonModel model) {
        if (model != null) {
            putValue(json, key, model.toJson());
        }
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        putJsonModel(json, key, model);
    }

    public static void putObject(JSONObject json, String key, Object value) {
        putValue(json, key, value instanceof JsonModel ? ((JsonModel) value).toJson() : value);
    }

    public static JSONArray toJsonArray(List<?> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (Object item : list) {
                array.put(item instanceof JsonModel ? ((JsonModel) item).toJson() : item);
            }
        }
        return array;
    }

    public static JSONArray toJson(List<?> list) {
        return toJsonArray(list);
    }

    public static <T extends JsonModel> List<T> parseList(String json, JsonModelCreator<T> creator) {
        List<T> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                T model = creator.createModel();
                model.parseJson(array.optJSONObject(i));
                list.add(model);
            }
        } catch (JSONException ignored) {
        }
        return list;
    }
}
