/*
 * Reads and writes the fields of a commercial DownloadInfo against a JSONObject, with parseJson
 * and toJson each casting the model and handing it to a private static helper. readFields copies
 * five strings, three longs and three ints; missing keys default to empty or zero, and JSON nulls
 * are cleared. writeFields emits only nonzero numbers and non-empty strings, so default values are
 * read back from an absent key rather than from a stored value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.download.DownloadInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialDownloadJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Any JsonModel other than DownloadInfo fails this cast with ClassCastException.
        readFields((DownloadInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((DownloadInfo) jsonModel, jsonObject);
    }

    private static void readFields(DownloadInfo downloadInfo, JSONObject jsonObject) {
        // A null source returns at once and leaves the model as it was.
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric status reads as 0, which writeFields then leaves out.
        downloadInfo.status = jsonObject.optInt(StringDecoder.decode("", ""));
        downloadInfo.url = jsonObject.optString(StringDecoder.decode("", ""));
        // A JSON null arrives from optString as the text of JSONObject.NULL. It is replaced with
        // an empty string here and for each string field below.
        if (JSONObject.NULL.toString().equals(downloadInfo.url)) {
            downloadInfo.url = "";
        }
        downloadInfo.packageName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadInfo.packageName)) {
            downloadInfo.packageName = "";
        }
        downloadInfo.downloadId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadInfo.downloadId)) {
            downloadInfo.downloadId = "";
        }
        downloadInfo.appVersion = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadInfo.appVersion)) {
            downloadInfo.appVersion = "";
        }
        downloadInfo.fileHash = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadInfo.fileHash)) {
            downloadInfo.fileHash = "";
        }
        // The three long fields fall back to 0 when absent, so a size, time or cost of 0 cannot be
        // told apart from a missing key.
        downloadInfo.fileSize = jsonObject.optLong(StringDecoder.decode("", ""));
        downloadInfo.downloadTime = jsonObject.optLong(StringDecoder.decode("", ""));
        downloadInfo.costTime = jsonObject.optLong(StringDecoder.decode("", ""));
        // retryCount and errorCode default to 0 the same way, so a stored error code of 0 is never
        // written.
        downloadInfo.retryCount = jsonObject.optInt(StringDecoder.decode("", ""));
        downloadInfo.errorCode = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(DownloadInfo downloadInfo, JSONObject jsonObject) {
        // A null target is replaced with a new object, while a given target is written into and
        // returned as the same instance.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each numeric field below is written only when nonzero. For example, a retryCount of 0
        // adds no key, while a retryCount of 2 adds one.
        if (downloadInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.status);
        }
        String url = downloadInfo.url;
        // Strings are skipped when null or empty, so a null url and an empty url produce the same
        // output.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.url);
        }
        String packageName = downloadInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.packageName);
        }
        String downloadId = downloadInfo.downloadId;
        if (downloadId != null && !downloadId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.downloadId);
        }
        String appVersion = downloadInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.appVersion);
        }
        String fileHash = downloadInfo.fileHash;
        if (fileHash != null && !fileHash.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.fileHash);
        }
        if (downloadInfo.fileSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.fileSize);
        }
        if (downloadInfo.downloadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.downloadTime);
        }
        if (downloadInfo.costTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.costTime);
        }
        if (downloadInfo.retryCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.retryCount);
        }
        if (downloadInfo.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadInfo.errorCode);
        }
        return jsonObject;
    }
}
