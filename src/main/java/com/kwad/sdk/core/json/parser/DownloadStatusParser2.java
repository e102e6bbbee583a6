package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadStatusParser2 implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.components.core.webview.jshandler.appstatus.DownloadStatus) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.components.core.webview.jshandler.appstatus.DownloadStatus) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.components.core.webview.jshandler.appstatus.DownloadStatus downloadstatus, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        downloadstatus.status = jsonobject.optInt(StringDecoder.decode("", ""));
        downloadstatus.progress = jsonobject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.appstatus.DownloadStatus downloadstatus, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (downloadstatus.status != 0) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    downloadstatus.status);
        }
        if (downloadstatus.progress != 0) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    downloadstatus.progress);
        }
        return jsonobject;
    }
}
