package com.kwad.sdk.core.b.a;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class em implements com.kwad.sdk.core.d_2 {
	private static void a(com.kwad.components.core.webview.jshandler.bb.a visibilityParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		visibilityParams.visibility = jSONObject.optInt(StringDecoder.ZZV("", ""));
	}

	private static JSONObject b(com.kwad.components.core.webview.jshandler.bb.a visibilityParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (visibilityParams.visibility != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.ZZV("", ""), visibilityParams.visibility);
		}
		return jSONObject;
	}

	@Override
	public final void a(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		a((com.kwad.components.core.webview.jshandler.bb.a) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		return b((com.kwad.components.core.webview.jshandler.bb.a) jsonModel, jSONObject);
	}
}
