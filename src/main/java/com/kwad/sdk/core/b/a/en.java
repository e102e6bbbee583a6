package com.kwad.sdk.core.b.a;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class en implements com.kwad.sdk.core.d_2 {
	// optString returns the text "null" for a JSON null; such values are stored as an empty string
	private static void a(com.kwad.sdk.core.webview.b.a.a pageUrlParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		pageUrlParams.aCw = jSONObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(pageUrlParams.aCw)) {
			pageUrlParams.aCw = "";
		}
		pageUrlParams.aCx = jSONObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(pageUrlParams.aCx)) {
			pageUrlParams.aCx = "";
		}
		pageUrlParams.aCy = jSONObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(pageUrlParams.aCy)) {
			pageUrlParams.aCy = "";
		}
		pageUrlParams.aCz = jSONObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(pageUrlParams.aCz)) {
			pageUrlParams.aCz = "";
		}
	}

	private static JSONObject b(com.kwad.sdk.core.webview.b.a.a pageUrlParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		String str = pageUrlParams.aCw;
		if (str != null && !str.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.ZZV("", ""), pageUrlParams.aCw);
		}
		String str2 = pageUrlParams.aCx;
		if (str2 != null && !str2.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.ZZV("", ""), pageUrlParams.aCx);
		}
		String str3 = pageUrlParams.aCy;
		if (str3 != null && !str3.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.ZZV("", ""), pageUrlParams.aCy);
		}
		String str4 = pageUrlParams.aCz;
		if (str4 != null && !str4.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.ZZV("", ""), pageUrlParams.aCz);
		}
		return jSONObject;


	}

	@Override
	public final void a(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		a((com.kwad.sdk.core.webview.b.a.a) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		return b((com.kwad.sdk.core.webview.b.a.a) jsonModel, jSONObject);

	}
}
