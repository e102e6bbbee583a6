package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.webview.d.a_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class el implements d_2 {
	// optString returns the text "null" for a JSON null; such values are stored as an empty string
	private static void a(a_2.a appInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		appInfo.VS = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.VS)) {
			appInfo.VS = "";
		}
		appInfo.VT = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.avL = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.avL)) {
			appInfo.avL = "";
		}
		appInfo.VU = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.VU)) {
			appInfo.VU = "";
		}
		appInfo.VV = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.VW = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.appVersion = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.appVersion)) {
			appInfo.appVersion = "";
		}
		appInfo.appName = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.appName)) {
			appInfo.appName = "";
		}
		appInfo.appId = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.appId)) {
			appInfo.appId = "";
		}
		appInfo.aCL = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.aCL)) {
			appInfo.aCL = "";
		}
		appInfo.axB = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.axB)) {
			appInfo.axB = "";
		}
		appInfo.axA = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.axA)) {
			appInfo.axA = "";
		}
		appInfo.VX = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.VX)) {
			appInfo.VX = "";
		}
		appInfo.VY = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.VY)) {
			appInfo.VY = "";
		}
		appInfo.model = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.model)) {
			appInfo.model = "";
		}
		appInfo.VZ = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.VZ)) {
			appInfo.VZ = "";
		}
		appInfo.Wa = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.Wb = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.Wb)) {
			appInfo.Wb = "";
		}
		appInfo.Wc = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.Wd = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.Wd)) {
			appInfo.Wd = "";
		}
		appInfo.We = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.We)) {
			appInfo.We = "";
		}
		appInfo.aCM = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.aCM)) {
			appInfo.aCM = "";
		}
		appInfo.aCN = jsonObject.optBoolean(StringDecoder.ZZV("", ""));
		appInfo.Wf = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.Wg = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.aqp = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.aqp)) {
			appInfo.aqp = "";
		}
		appInfo.aqq = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.aqq)) {
			appInfo.aqq = "";
		}
		appInfo.axv = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.axv)) {
			appInfo.axv = "";
		}
		appInfo.axM = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.axM)) {
			appInfo.axM = "";
		}
		appInfo.Wh = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.Wi = jsonObject.optInt(StringDecoder.ZZV("", ""));
		appInfo.aCO = jsonObject.optString(StringDecoder.ZZV("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.aCO)) {
			appInfo.aCO = "";
		}
	}

	private static JSONObject b(a_2.a appInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		String str = appInfo.VS;
		if (str != null && !str.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.VS);
		}
		if (appInfo.VT != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.VT);
		}
		String str2 = appInfo.avL;
		if (str2 != null && !str2.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.avL);
		}
		String str3 = appInfo.VU;
		if (str3 != null && !str3.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.VU);
		}
		if (appInfo.VV != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.VV);
		}
		if (appInfo.VW != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.VW);
		}
		String str4 = appInfo.appVersion;
		if (str4 != null && !str4.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.appVersion);
		}
		String str5 = appInfo.appName;
		if (str5 != null && !str5.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.appName);
		}
		String str6 = appInfo.appId;
		if (str6 != null && !str6.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.appId);
		}
		String str7 = appInfo.aCL;
		if (str7 != null && !str7.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.aCL);
		}
		String str8 = appInfo.axB;
		if (str8 != null && !str8.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.axB);
		}
		String str9 = appInfo.axA;
		if (str9 != null && !str9.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.axA);
		}
		String str10 = appInfo.VX;
		if (str10 != null && !str10.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.VX);
		}
		String str11 = appInfo.VY;
		if (str11 != null && !str11.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.VY);
		}
		String str12 = appInfo.model;
		if (str12 != null && !str12.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.model);
		}
		String str13 = appInfo.VZ;
		if (str13 != null && !str13.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.VZ);
		}
		if (appInfo.Wa != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.Wa);
		}
		String str14 = appInfo.Wb;
		if (str14 != null && !str14.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.Wb);
		}
		if (appInfo.Wc != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.Wc);
		}
		String str15 = appInfo.Wd;
		if (str15 != null && !str15.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.Wd);
		}
		String str16 = appInfo.We;
		if (str16 != null && !str16.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.We);
		}
		String str17 = appInfo.aCM;
		if (str17 != null && !str17.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.aCM);
		}
		if (appInfo.aCN) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.aCN);
		}
		if (appInfo.Wf != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.Wf);
		}
		if (appInfo.Wg != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.Wg);
		}
		String str18 = appInfo.aqp;
		if (str18 != null && !str18.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.aqp);
		}
		String str19 = appInfo.aqq;
		if (str19 != null && !str19.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.aqq);
		}
		String str20 = appInfo.axv;
		if (str20 != null && !str20.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.axv);
		}
		String str21 = appInfo.axM;
		if (str21 != null && !str21.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.axM);
		}
		if (appInfo.Wh != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.Wh);
		}
		if (appInfo.Wi != 0) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.Wi);
		}
		String str22 = appInfo.aCO;
		if (str22 != null && !str22.equals("")) {
			com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.ZZV("", ""), appInfo.aCO);
		}
		return jsonObject;
	}

	@Override
	public final void a(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		a((a_2.a) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(com.kwad.sdk.core.b_2 jsonModel, JSONObject jSONObject) {
		return b((a_2.a) jsonModel, jSONObject);
	}
}
