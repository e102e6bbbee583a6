package com.kwad.sdk.core.b.a;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class eo implements com.kwad.sdk.core.d_2 {
	private static void a(com.kwad.components.core.webview.jshandler.ah.a requestTKInfoParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		requestTKInfoParams.type = jSONObject.optInt(StringDecoder.ZZV("", ""));
		requestTKInfoParams.Wu = jSONObject.optInt(StringDecoder.ZZV("", ""));
	}

	private static JSONObject b(com.kwad.components.core.webview.jshandler.ah.a requestTKInfoParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (requestTKInfoParams.type != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.ZZV("", ""), requestTKInfoParams.type);
		}
		if (requestTKInfoParams.Wu != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.ZZV("", ""), requestTKInfoParams.Wu);
		}
		return jSONObject;
	}

	@Override
	public final void a(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		a((com.kwad.components.core.webview.jshandler.ah.a) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		return b((com.kwad.components.core.webview.jshandler.ah.a) jsonModel, jSONObject);
	}
}
