package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class bv implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.core.report.y.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.core.report.y.b) model, json);
    }

    private static void a(com.kwad.sdk.core.report.y.b info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.awt = json.optInt(StringDecoder.decode("", ""));
        info.awu = json.optInt(StringDecoder.decode("", ""));
        info.kg = json.optInt(StringDecoder.decode("", ""));
        info.awv = json.optInt(StringDecoder.decode("", ""));
        info.aww = json.optInt(StringDecoder.decode("", ""));
        info.awx = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.awx)) {
            info.awx = "";
        }
        info.awy = json.optLong(StringDecoder.decode("", ""));
        info.awz = json.optInt(StringDecoder.decode("", ""));
        info.awA = json.optLong(StringDecoder.decode("", ""));
        info.adnType = json.optInt(StringDecoder.decode("", ""));
        info.adnName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.adnName)) {
            info.adnName = "";
        }
        info.awB = json.optInt(StringDecoder.decode("", ""));
        info.awC = json.optInt(StringDecoder.decode("", ""));
        info.WA = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.WA)) {
            info.WA = "";
        }
        info.awD = json.optInt(StringDecoder.decode("", ""));
        info.awE = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.awE)) {
            info.awE = "";
        }
        info.awF = json.optInt(StringDecoder.decode("", ""));
        info.downloadSource = json.optInt(StringDecoder.decode("", ""));
        info.awG = json.optInt(StringDecoder.decode("", ""));
        info.awH = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.awH)) {
            info.awH = "";
        }
        info.awI = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.awI)) {
            info.awI = "";
        }
        info.awJ = json.optInt(StringDecoder.decode("", ""));
        info.auZ = json.optInt(StringDecoder.decode("", ""));
        info.awK = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.awK)) {
            info.awK = "";
        }
        info.awL = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.awL)) {
            info.awL = "";
        }
        info.awM = json.optInt(StringDecoder.decode("", ""));
        info.awN = json.optInt(StringDecoder.decode("", ""));
        info.awO = json.optLong(StringDecoder.decode("", ""));
        info.KR = json.optLong(StringDecoder.decode("", ""));
        info.awP = json.optLong(StringDecoder.decode("", ""));
        info.awQ = json.optInt(StringDecoder.decode("", ""));
        info.awR = json.optInt(StringDecoder.decode("", ""));
        info.awS = json.optInt(StringDecoder.decode("", ""));
        info.awT = json.optInt(StringDecoder.decode("", ""));
        info.awU = new com.kwad.sdk.core.report.y.a();
        info.awU.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        info.NG = json.optInt(StringDecoder.decode("", ""));
        info.vu = json.optLong(StringDecoder.decode("", ""));
        info.awV = json.optInt(StringDecoder.decode("", ""));
        info.awW = json.optInt(StringDecoder.decode("", ""));
        info.awX = json.optInt(StringDecoder.decode("", ""));
        info.kj = json.optDouble(StringDecoder.decode("", ""));
        info.awY = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.awY)) {
            info.awY = "";
        }
        info.awZ = json.optInt(StringDecoder.decode("", ""));
        info.axa = json.optInt(StringDecoder.decode("", ""));
        info.adxResult = json.optInt(StringDecoder.decode("", ""));
        info.axb = json.optInt(StringDecoder.decode("", ""));
        info.axc = json.optInt(StringDecoder.decode("", ""));
        info.axd = json.optInt(StringDecoder.decode("", ""));
        info.axe = json.optInt(StringDecoder.decode("", ""));
        info.axf = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.axf)) {
            info.axf = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.report.y.b info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.awt != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awt);
        }
        if (info.awu != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awu);
        }
        if (info.kg != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.kg);
        }
        if (info.awv != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awv);
        }
        if (info.aww != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.aww);
        }
        String awx = info.awx;
        if (awx != null && !awx.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awx);
        }
        if (info.awy != 0L) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awy);
        }
        if (info.awz != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awz);
        }
        if (info.awA != 0L) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awA);
        }
        if (info.adnType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.adnType);
        }
        String adnName = info.adnName;
        if (adnName != null && !adnName.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.adnName);
        }
        if (info.awB != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awB);
        }
        if (info.awC != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awC);
        }
        String wa = info.WA;
        if (wa != null && !wa.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.WA);
        }
        if (info.awD != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awD);
        }
        String awE = info.awE;
        if (awE != null && !awE.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awE);
        }
        if (info.awF != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awF);
        }
        if (info.downloadSource != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.downloadSource);
        }
        if (info.awG != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awG);
        }
        String awH = info.awH;
        if (awH != null && !awH.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awH);
        }
        String awI = info.awI;
        if (awI != null && !awI.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awI);
        }
        if (info.awJ != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awJ);
        }
        if (info.auZ != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.auZ);
        }
        String awK = info.awK;
        if (awK != null && !awK.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awK);
        }
        String awL = info.awL;
        if (awL != null && !awL.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awL);
        }
        if (info.awM != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awM);
        }
        if (info.awN != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awN);
        }
        if (info.awO != 0L) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awO);
        }
        if (info.KR != 0L) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.KR);
        }
        if (info.awP != 0L) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awP);
        }
        if (info.awQ != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awQ);
        }
        if (info.awR != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awR);
        }
        if (info.awS != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awS);
        }
        if (info.awT != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awT);
        }
        com.kwad.sdk.utils.t.a(json, StringDecoder.decode("", ""), info.awU);
        if (info.NG != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.NG);
        }
        if (info.vu != 0L) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.vu);
        }
        if (info.awV != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awV);
        }
        if (info.awW != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awW);
        }
        if (info.awX != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awX);
        }
        if (info.kj != 0.0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.kj);
        }
        String awY = info.awY;
        if (awY != null && !awY.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awY);
        }
        if (info.awZ != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.awZ);
        }
        if (info.axa != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.axa);
        }
        if (info.adxResult != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.adxResult);
        }
        if (info.axb != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.axb);
        }
        if (info.axc != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.axc);
        }
        if (info.axd != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.axd);
        }
        if (info.axe != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.axe);
        }
        String axf = info.axf;
        if (axf != null && !axf.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), info.axf);
        }
        return json;
    }
}
