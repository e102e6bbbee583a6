package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate;
import com.kwad.sdk.core.response.model.AdMatrixInfo.Styles;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StylesParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		StylesParser.readFields((Styles) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return StylesParser.writeFields((Styles) model, json);
	}

	private static void readFields(Styles styles, JSONObject json) {
		if (json == null) {
			return;
		}
		styles.templateList = new ArrayList<>();
		final JSONArray optJSONArray = json.optJSONArray(StringDecoder.decode("", ""));
		if (optJSONArray != null) {
			for (int i = 0; i < optJSONArray.length(); ++i) {
				final MatrixTemplate matrixTemplate = new MatrixTemplate();
				matrixTemplate.parseJson(optJSONArray.optJSONObject(i));
				styles.templateList.add(matrixTemplate);
			}
		}
	}

	private static JSONObject writeFields(Styles styles, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		JsonUtils.putValue(json, StringDecoder.decode("", ""), styles.templateList);
		return json;
	}
}
