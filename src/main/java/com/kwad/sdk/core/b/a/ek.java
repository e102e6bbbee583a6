package com.kwad.sdk.core.b.a;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ek implements com.kwad.sdk.core.d_2 {
	private static void a(com.kwad.components.core.webview.jshandler.al.b creativeIdParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		creativeIdParams.creativeId = jSONObject.optLong(StringDecoder.ZZV("", ""), new Long(StringDecoder.ZZV("", "")).longValue());
	}

	private static JSONObject b(com.kwad.components.core.webview.jshandler.al.b creativeIdParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.ZZV("", ""), creativeIdParams.creativeId);
		return jSONObject;
	}

	@Override
	public final void a(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		a((com.kwad.components.core.webview.jshandler.al.b) jsonModel, jSONObject);

	}

	@Override
	public final JSONObject b(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		return b((com.kwad.components.core.webview.jshandler.al.b) jsonModel, jSONObject);


	}
}
