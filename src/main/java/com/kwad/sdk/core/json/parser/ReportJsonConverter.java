package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;
import com.kwad.sdk.core.report.AdReport;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportJsonConverter implements JsonModelParser {
	@Override
	public void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseJson((AdReport) jsonModel, jsonObject);
	}

	@Override
	public JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return toJson((AdReport) object, jsonObject);
	}

	private static void parseJson(AdReport report, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		report.timestamp = jsonObject.optLong(StringDecoder.decode("", ""));
		report.sessionId = jsonObject.optString(StringDecoder.decode("", ""));

		if (JSONObject.NULL.toString().equals(report.sessionId)) {
			report.sessionId = "";
		}

		report.pageId = jsonObject.optLong(StringDecoder.decode("", ""));
		
		report.pageEnterTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.actionType = jsonObject.optLong(StringDecoder.decode("", ""));
		report.referSource = jsonObject.optString(StringDecoder.decode("", ""));
		
		if (JSONObject.NULL.toString().equals(report.referSource)) {
			report.referSource = "";
		}

		report.llsid = jsonObject.optLong(StringDecoder.decode("", ""));
		
		report.trafficInfo = jsonObject.optJSONObject(StringDecoder.decode("", ""));
		report.extensionInfo = jsonObject.optJSONObject(StringDecoder.decode("", ""));
		report.posId = jsonObject.optLong(StringDecoder.decode("", ""));
		report.contentType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.realShowType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.photoId = jsonObject.optLong(StringDecoder.decode("", ""));
		report.position = jsonObject.optLong(StringDecoder.decode("", ""));
		report.playDuration = jsonObject.optLong(StringDecoder.decode("", ""));
		report.pageDuration = jsonObject.optLong(StringDecoder.decode("", ""));
		report.startTimeMs = jsonObject.optLong(StringDecoder.decode("", ""));
		report.endTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.blockDuration = jsonObject.optLong(StringDecoder.decode("", ""));
		report.blockStartTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.blockEndTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.fromPage = jsonObject.optLong(StringDecoder.decode("", ""));
		report.toPage = jsonObject.optLong(StringDecoder.decode("", ""));
		report.contentSourceType = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		report.pageSourceType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.entryPageSource = jsonObject.optString(StringDecoder.decode("", ""));
		
		if (JSONObject.NULL.toString().equals(report.entryPageSource)) {
			report.entryPageSource = "";
		}
		report.urlPackage = new URLPackage();
		report.urlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		report.extraUrlPackage = new URLPackage();
		report.extraUrlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		report.recoTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.pageUrl = jsonObject.optString(StringDecoder.decode("", ""));
		
		if (JSONObject.NULL.toString().equals(report.pageUrl)) {
			report.pageUrl = "";
		}

		report.exposureList = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		report.clickList = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		report.extraInfo = new AdReport.ExtraInfo();
		report.extraInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		report.touchType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.interactType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.refreshCount = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		report.adStyle = jsonObject.optInt(StringDecoder.decode("", ""));
		report.fromType = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		report.errorTypeDesc = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.errorTypeDesc)) {
			report.errorTypeDesc = "";
		}

		report.errorMsg = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.errorMsg)) {
			report.errorMsg = "";
		}

		report.errorCode = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		report.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
		report.deeplinkUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.deeplinkUrl)) {
			report.deeplinkUrl = "";
		}

		report.appInfo = jsonObject.optJSONObject(StringDecoder.decode("", ""));
		report.packageInfo = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		report.downloadDuration = jsonObject.optLong(StringDecoder.decode("", ""));
		report.pageType = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		report.skipType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.closeType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.closeStatus = jsonObject.optInt(StringDecoder.decode("", ""));
		report.tagList = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		report.isClosed = jsonObject.optBoolean(StringDecoder.decode("", ""));
		report.payload = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.payload)) {
			report.payload = "";
		}

		report.bizType = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		report.clickTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.clickTimeMs = jsonObject.optLong(StringDecoder.decode("", ""));
		report.clickType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.clickUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.clickUrl)) {
			report.clickUrl = "";
		}

		report.stayTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.viewTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.startPlayTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.endPlayTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.landingPage = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.landingPage)) {
			report.landingPage = "";
		}

		report.originUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.originUrl)) {
			report.originUrl = "";
		}

		report.loadTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.loadEndTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.loadStatus = jsonObject.optInt(StringDecoder.decode("", ""));
		report.stepList = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		report.timeOffset = jsonObject.optLong(StringDecoder.decode("", ""));
		report.extraList = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		report.phoneNumber = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.phoneNumber)) {
			report.phoneNumber = "";
		}

		report.sourceApp = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.sourceApp)) {
			report.sourceApp = "";
		}

		report.schemeUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.schemeUrl)) {
			report.schemeUrl = "";
		}

		report.shareUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.shareUrl)) {
			report.shareUrl = "";
		}

		report.entryUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.entryUrl)) {
			report.entryUrl = "";
		}

		report.entryType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.trackUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.trackUrl)) {
			report.trackUrl = "";
		}

		report.fallbackUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.fallbackUrl)) {
			report.fallbackUrl = "";
		}

		report.trace = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.trace)) {
			report.trace = "";
		}

		report.loadType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.mediaType = jsonObject.optInt(StringDecoder.decode("", ""));
		report.sdkVersion = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.sdkVersion)) {
			report.sdkVersion = "";
		}

		report.sdkExtra = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.sdkExtra)) {
			report.sdkExtra = "";
		}

		report.appVersion = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.appVersion)) {
			report.appVersion = "";
		}

		report.appVersionCode = jsonObject.optInt(StringDecoder.decode("", ""));
		report.surfaceTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.surfaceEndTime = jsonObject.optLong(StringDecoder.decode("", ""));
		report.surfaceDuration = jsonObject.optLong(StringDecoder.decode("", ""));
		report.deviceId = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.deviceId)) {
			report.deviceId = "";
		}

		report.oaid = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(report.oaid)) {
			report.oaid = "";
		}

	}

	private static JSONObject toJson(AdReport report, JSONObject target) {
		JSONObject jsonObject = target;
		if (target == null) {
			jsonObject = new JSONObject();
		}
		if (report.timestamp != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.timestamp);
		}

		String s = report.sessionId;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.sessionId);
		}

		if (report.pageId != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.pageId);
		}

		if (report.pageEnterTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.pageEnterTime);
		}

		if (report.actionType != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.actionType);
		}

		s = report.referSource;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.referSource);
		}

		if (report.llsid != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.llsid);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.trafficInfo);
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.extensionInfo);
		if (report.posId != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.posId);
		}

		if (report.contentType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.contentType);
		}

		if (report.realShowType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.realShowType);
		}

		if (report.photoId != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.photoId);
		}

		if (report.position != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.position);
		}

		if (report.playDuration != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.playDuration);
		}

		if (report.pageDuration != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.pageDuration);
		}

		if (report.startTimeMs != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.startTimeMs);
		}

		if (report.endTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.endTime);
		}

		if (report.blockDuration != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.blockDuration);
		}

		if (report.blockStartTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.blockStartTime);
		}

		if (report.blockEndTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.blockEndTime);
		}

		if (report.fromPage != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.fromPage);
		}

		if (report.toPage != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.toPage);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.contentSourceType);
		if (report.pageSourceType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.pageSourceType);
		}

		s = report.entryPageSource;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.entryPageSource);
		}

		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), report.urlPackage);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), report.extraUrlPackage);
		if (report.recoTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.recoTime);
		}

		s = report.pageUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.pageUrl);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.exposureList);
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.clickList);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), report.extraInfo);
		if (report.touchType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.touchType);
		}

		if (report.interactType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.interactType);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.refreshCount);
		if (report.adStyle != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.adStyle);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.fromType);
		s = report.errorTypeDesc;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.errorTypeDesc);
		}

		s = report.errorMsg;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.errorMsg);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.errorCode);
		if (report.creativeId != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.creativeId);
		}

		s = report.deeplinkUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.deeplinkUrl);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.appInfo);
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.packageInfo);
		if (report.downloadDuration != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.downloadDuration);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.pageType);
		if (report.skipType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.skipType);
		}

		if (report.closeType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.closeType);
		}

		if (report.closeStatus != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.closeStatus);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.tagList);
		if (report.isClosed) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.isClosed);
		}

		s = report.payload;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.payload);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.bizType);
		if (report.clickTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.clickTime);
		}

		if (report.clickTimeMs != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.clickTimeMs);
		}

		if (report.clickType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.clickType);
		}

		s = report.clickUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.clickUrl);
		}

		if (report.stayTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.stayTime);
		}

		if (report.viewTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.viewTime);
		}

		if (report.startPlayTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.startPlayTime);
		}

		if (report.endPlayTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.endPlayTime);
		}

		s = report.landingPage;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.landingPage);
		}

		s = report.originUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.originUrl);
		}

		if (report.loadTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.loadTime);
		}

		if (report.loadEndTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.loadEndTime);
		}

		if (report.loadStatus != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.loadStatus);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.stepList);
		if (report.timeOffset != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.timeOffset);
		}

		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.extraList);
		s = report.phoneNumber;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.phoneNumber);
		}

		s = report.sourceApp;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.sourceApp);
		}

		s = report.schemeUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.schemeUrl);
		}

		s = report.shareUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.shareUrl);
		}

		s = report.entryUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.entryUrl);
		}

		if (report.entryType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.entryType);
		}

		s = report.trackUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.trackUrl);
		}

		s = report.fallbackUrl;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.fallbackUrl);
		}

		s = report.trace;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.trace);
		}

		if (report.loadType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.loadType);
		}

		if (report.mediaType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.mediaType);
		}

		s = report.sdkVersion;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.sdkVersion);
		}

		s = report.sdkExtra;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.sdkExtra);
		}

		s = report.appVersion;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.appVersion);
		}

		if (report.appVersionCode != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.appVersionCode);
		}

		if (report.surfaceTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.surfaceTime);
		}

		if (report.surfaceEndTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.surfaceEndTime);
		}

		if (report.surfaceDuration != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.surfaceDuration);
		}

		s = report.deviceId;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.deviceId);
		}

		s = report.oaid;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), report.oaid);
		}

		return jsonObject;
	}
}
