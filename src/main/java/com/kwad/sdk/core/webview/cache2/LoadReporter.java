package com.kwad.sdk.core.webview.cache2;

import android.text.TextUtils;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.PreloadManager;
import com.kwad.sdk.preload.model.AdDownloadInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 用于采集并上报H5/离线包资源的加载情况
 */
public final class LoadReporter {
    public static final Map<String, JSONObject> pageRecords = new HashMap<>();
    public static boolean firstLoad = true;

    public static void reportHybridState(AdDownloadInfo info, int state) {
        long timeInterval = System.currentTimeMillis() - info.getLoadStartTime();
        HybridLoadMsg msg = new HybridLoadMsg()
                .setSceneId(info.sceneId)
                .setH5Version(info.version)
                .setLoadType(info.loadType)
                .setState(state)
                .setPackageUrl(info.packageUrl)
                .setInterval(String.valueOf(timeInterval));
        KCLogReporter.report(StringDecoder.decode("", ""), msg);
    }

    public static void reportHybridFailure(AdDownloadInfo info, int state, int failState, String failReason) {
        long timeInterval = System.currentTimeMillis() - info.getLoadStartTime();
        KCLogReporter.report(StringDecoder.decode("", ""), new HybridLoadMsg()
                .setSceneId(info.sceneId)
                .setH5Version(info.version)
                .setLoadType(info.loadType)
                .setState(0)
                .setPackageUrl(info.packageUrl)
                .setFailState(failState)
                .setInterval(String.valueOf(timeInterval))
                .setFailReason(failReason)
        );
    }

    public static void reportHybridLoadMsg(String url, String sceneId, int state, String failReason, long interval) {
        String tag = StringDecoder.decode("", "");
        if (state == 2) {
            tag = StringDecoder.decode("", "");
        }
        // 耗时超60s或小于0s则认为异常
        if (interval > 60000L || interval < 0L) {
            interval = -1L;
        }
        HybridLoadMsg msg = new HybridLoadMsg()
                .setSceneId(sceneId)
                .setUrl(url)
                .setState(state)
                .setInterval(String.valueOf(interval))
                .setFailReason(failReason);
        KCLogReporter.reportEvent(tag, msg);
    }

    public static void recordPageEvent(String pageUrl, String action, String msg) {
        if (msg.contains(StringDecoder.decode("", ""))) {
            msg = msg.substring(msg.lastIndexOf(StringDecoder.decode("", "")) + 1);
        }
        JSONObject record = getOrCreateRecord(pageUrl);
        JsonUtils.putValue(record, StringDecoder.decode("", "") + action + StringDecoder.decode("", "") + msg, System.currentTimeMillis());
    }

    public static void recordPageAction(String pageUrl, String action, String msg) {
        if (msg.contains(StringDecoder.decode("", ""))) {
            msg = msg.substring(msg.lastIndexOf(StringDecoder.decode("", "")) + 1);
        }
        JSONObject record = getOrCreateRecord(pageUrl);
        JsonUtils.putValue(record, StringDecoder.decode("", "") + action + StringDecoder.decode("", "") + msg, System.currentTimeMillis());
    }

    private static JSONObject getOrCreateRecord(String url) {
        JSONObject record = pageRecords.get(url);
        if (record == null) {
            record = new JSONObject();
            pageRecords.put(url, record);
        }
        return record;
    }

    public static void recordPageReady(String url) {
        JSONObject record = getOrCreateRecord(url);
        long cacheInitTime = PreloadManager.getInstance().getInitTime();
        long duration = cacheInitTime <= 0
                ? -1
                : System.currentTimeMillis() - cacheInitTime;
        JsonUtils.putValue(record, StringDecoder.decode("", ""), System.currentTimeMillis());
        JsonUtils.putValue(record, StringDecoder.decode("", ""), duration);
        JsonUtils.putValue(record, StringDecoder.decode("", ""), firstLoad ? 1 : 2);
        firstLoad = false;
    }

    public static void recordPageInfo(String url, String msg) {
        JSONObject record = getOrCreateRecord(url);
        JsonUtils.putValue(record, StringDecoder.decode("", "") + msg, System.currentTimeMillis());
    }

    private static void reportWebViewLoad(String url, String key, int state, String failReason) {
        JSONObject record = pageRecords.get(key);
        long interval;
        if (record == null) {
            interval = -3L;
        } else {
            long readyTime = record.optLong(StringDecoder.decode("", ""));
            if (readyTime <= 0L) {
                interval = -2L;
            } else {
                interval = System.currentTimeMillis() - readyTime;
                if (interval > 100000L || interval < 0L) {
                    interval = -1L;
                }
            }
        }
        String tag = StringDecoder.decode("", "");
        if (state == 2) {
            tag = StringDecoder.decode("", "");
        }
        String msg = "";
        if (record != null) {
            msg = record.toString();
        }
        WebViewLoadMsg loadMsg = new WebViewLoadMsg()
                .setUrl(url)
                .setState(state)
                .setCostTime(msg)
                .setInterval(String.valueOf(interval))
                .setFailReason(failReason);
        KCLogReporter.report(tag, loadMsg);
        removeRecord(key);
    }

    private static void reportSuccess(String url, String key) {
        reportWebViewLoad(url, key, 1, "");
    }

    public static void reportFailure(String url, String failReason) {
        reportWebViewLoad(url, "", 2, failReason);
    }

    public static void handleLoadResult(String referer, String currentPageUrl, String suffix, String m) {
        JSONObject record = getOrCreateRecord(currentPageUrl);
        JsonUtils.putValue(record, StringDecoder.decode("", "") + suffix, System.currentTimeMillis());

        if (suffix.equals(StringDecoder.decode("", "")) && !TextUtils.isEmpty(m)) {
            try {
                JSONObject resultJson = new JSONObject(m);
                int state = resultJson.optInt(StringDecoder.decode("", ""));
                String msg = resultJson.optString(StringDecoder.decode("", ""), "");
                String extInfo = resultJson.optString(StringDecoder.decode("", ""), "");
                if (!TextUtils.isEmpty(extInfo)) {
                    JSONObject resultJson2 = new JSONObject(extInfo);
                    Iterator<String> keys = resultJson2.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        record.put(key, resultJson2.opt(key));
                    }
                }
                if (!TextUtils.isEmpty(referer)) {
                    if (state == 1) {
                        reportSuccess(referer, currentPageUrl);
                    } else {
                        reportFailure(referer, msg);
                    }
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            } finally {
                removeRecord(currentPageUrl);
            }
        }
    }

    private static void removeRecord(String pageUrl) {
        pageRecords.remove(pageUrl);
    }

    public static final class LoadMessage {
        public String msg;
    }

}
