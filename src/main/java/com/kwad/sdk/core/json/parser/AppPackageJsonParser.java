package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.preload.model.AdDownloadInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppPackageJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        readFields((AdDownloadInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return writeFields((AdDownloadInfo) model, json);
    }

    private static void readFields(AdDownloadInfo adDownloadInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adDownloadInfo.packageId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adDownloadInfo.packageId)) {
            adDownloadInfo.packageId = "";
        }
        adDownloadInfo.fileName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adDownloadInfo.fileName)) {
            adDownloadInfo.fileName = "";
        }
        adDownloadInfo.filePath = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adDownloadInfo.filePath)) {
            adDownloadInfo.filePath = "";
        }
        adDownloadInfo.packageUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adDownloadInfo.packageUrl)) {
            adDownloadInfo.packageUrl = "";
        }
        adDownloadInfo.version = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adDownloadInfo.version)) {
            adDownloadInfo.version = "";
        }
        adDownloadInfo.checksum = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adDownloadInfo.checksum)) {
            adDownloadInfo.checksum = "";
        }
        adDownloadInfo.loadType = json.optInt(StringDecoder.decode("", ""));
        adDownloadInfo.packageType = json.optInt(StringDecoder.decode("", ""));
        adDownloadInfo.enabled = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdDownloadInfo adDownloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String packageId = adDownloadInfo.packageId;
        if (!(packageId == null || packageId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adDownloadInfo.packageId);
        }
        String fileName = adDownloadInfo.fileName;
        if (!(fileName == null || fileName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adDownloadInfo.fileName);
        }
        String filePath = adDownloadInfo.filePath;
        if (!(filePath == null || filePath.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adDownloadInfo.filePath);
        }
        String packageUrl = adDownloadInfo.packageUrl;
        if (!(packageUrl == null || packageUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adDownloadInfo.packageUrl);
        }
        String version = adDownloadInfo.version;
        if (!(version == null || version.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adDownloadInfo.version);
        }
        String checksum = adDownloadInfo.checksum;
        if (!(checksum == null || checksum.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adDownloadInfo.checksum);
        }
        int loadType = adDownloadInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadType);
        }
        int packageType = adDownloadInfo.packageType;
        if (packageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), packageType);
        }
        boolean enabled = adDownloadInfo.enabled;
        if (enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), enabled);
        }
        return json;
    }
}
