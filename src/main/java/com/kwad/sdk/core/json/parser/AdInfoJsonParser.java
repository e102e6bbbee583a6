package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

@SuppressWarnings("unchecked")
public final class AdInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseAdInfo((AdInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeAdInfo((AdInfo) jsonModel, jsonObject);
	}

	private static void parseAdInfo(AdInfo adInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
		adInfo.adBaseInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
		adInfo.advertiserInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
		adInfo.adConversionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
		adInfo.adMaterialInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adTrackInfoList = new ArrayList<AdInfo.AdTrackInfo>();
		JSONArray trackInfoArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		if (trackInfoArray != null) {
			for (int i = 0; i < trackInfoArray.length(); i++) {
				ParsableModel trackInfo = new AdInfo.AdTrackInfo();
				trackInfo.parseJson(trackInfoArray.optJSONObject(i));
				((List) adInfo.adTrackInfoList).add(trackInfo);
			}
		}
		adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
		adInfo.downloadSafeInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
		adInfo.unDownloadConf.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.status = jsonObject.optInt(StringDecoder.decode("", ""));
		adInfo.progress = jsonObject.optInt(StringDecoder.decode("", ""));
		adInfo.soFarBytes = jsonObject.optLong(StringDecoder.decode("", ""));
		adInfo.totalBytes = jsonObject.optLong(StringDecoder.decode("", ""));
		adInfo.downloadFilePath = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
			adInfo.downloadFilePath = "";
		}
		adInfo.downloadId = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
			adInfo.downloadId = "";
		}
		adInfo.mStartDownloadTime = jsonObject.optLong(StringDecoder.decode("", ""));
		adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
		adInfo.adPreloadInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
		adInfo.adSplashInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adStyleInfo = new AdStyleInfo();
		adInfo.adStyleInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adStyleInfo2 = new AdStyleInfo();
		adInfo.adStyleInfo2.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
		adInfo.adAggregateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
		adInfo.adRewardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.serverExt = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
			adInfo.serverExt = "";
		}
		adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
		adInfo.adStyleConfInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
		adInfo.fullScreenVideoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
		adInfo.adFeedInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
		adInfo.adInsertScreenInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.adProductInfo = new AdProductInfo();
		adInfo.adProductInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.ocpcActionType = jsonObject.optInt(StringDecoder.decode("", ""));
		adInfo.adMatrixInfo = new AdMatrixInfo();
		adInfo.adMatrixInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adInfo.trace = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(adInfo.trace)) {
			adInfo.trace = "";
		}
	}

	private static JSONObject writeAdInfo(AdInfo adInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adBaseInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.advertiserInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adConversionInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adMaterialInfo);
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.adTrackInfoList);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.downloadSafeInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.unDownloadConf);
		if (adInfo.status != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.status);
		}
		if (adInfo.progress != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.progress);
		}
		if (adInfo.soFarBytes != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.soFarBytes);
		}
		if (adInfo.totalBytes != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.totalBytes);
		}
		if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.downloadFilePath);
		}
		if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.downloadId);
		}
		if (adInfo.mStartDownloadTime != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.mStartDownloadTime);
		}
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adPreloadInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adSplashInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adStyleInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adStyleInfo2);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adAggregateInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adRewardInfo);
		if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.serverExt);
		}
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adStyleConfInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.fullScreenVideoInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adFeedInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adInsertScreenInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adProductInfo);
		if (adInfo.ocpcActionType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.ocpcActionType);
		}
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.adMatrixInfo);
		if (adInfo.trace != null && !adInfo.trace.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.trace);
		}
		return jsonObject;
	}
}
