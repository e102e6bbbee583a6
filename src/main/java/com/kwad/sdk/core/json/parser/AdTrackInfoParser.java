package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdTrackInfoParser implements JsonParser2 {
	private static void parseAdTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
         return;
      } else {
         adTrackInfo.type = jSONObject.optInt(StringDecoder.decode("", ""));
         adTrackInfo.urls = new ArrayList();
         JSONArray urlArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
         if (urlArray != null) {
            for(int i = 0; i < urlArray.length(); ++i) {
               adTrackInfo.urls.add((String) urlArray.opt(i));
            }
         }

      }
	}

	private static JSONObject adTrackInfoToJson(AdInfo.AdTrackInfo adTrackInfo, JSONObject json) {
	      if (json == null) {
	         json = new JSONObject();
	      }

	      if (adTrackInfo.type != 0) {
	         JsonUtils.putValue(json, StringDecoder.decode("", ""), adTrackInfo.type);
	      }

	      JsonUtils.putValue(json, StringDecoder.decode("", ""), adTrackInfo.urls);
	      return json;
	}

	@Override
	public final JSONObject toJson(JsonModel adTrackInfo, JSONObject jSONObject) {
		return adTrackInfoToJson((AdInfo.AdTrackInfo)adTrackInfo, jSONObject);
	}

	@Override
	public final void parseJson(JsonModel adTrackInfo, JSONObject jSONObject) {
		parseAdTrackInfo((AdInfo.AdTrackInfo)adTrackInfo, jSONObject);
	}
}
