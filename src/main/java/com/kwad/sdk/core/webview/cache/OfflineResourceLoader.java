package com.kwad.sdk.core.webview.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.model.CacheEntry;
import com.kwad.sdk.core.webview.cache2.CacheFileHelper;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.core.webview.cache2.WhiteList;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.preload.model.AdDownloadInfo;
import com.kwad.sdk.utils.FileUtils2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class OfflineResourceLoader {
    private static final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();
    // Package key -> host of the package's resources
    private static final Map<String, String> urlKeys = new ConcurrentHashMap<>();

    @Nullable
    public static WebResourceResponse load(Context context, String url, AdDownloadInfo adDownloadInfo, LoadReporter.LoadMessage loadMessage, boolean forPreload) {
        CacheEntry entry = null;
        try {
            entry = loadEntry(context, adDownloadInfo, url, loadMessage);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            loadMessage.msg = StringDecoder.decode("", "") + Log.getStackTraceString(e);
        }
        if (entry == null) {
            logMissing(forPreload, loadMessage.msg);
            if (TextUtils.isEmpty(loadMessage.msg)) {
                loadMessage.msg = StringDecoder.decode("", "");
            }
            return null;
        }
        String str = entry.filePath;
        if (TextUtils.isEmpty(str)) {
            logMissing(forPreload, StringDecoder.decode("", "") + url + StringDecoder.decode("", ""));
            loadMessage.msg = StringDecoder.decode("", "");
            return null;
        } else if (!WhiteList.isInWhiteList(entry.contentType)) {
            logMissing(forPreload, StringDecoder.decode("", "") + entry.contentType + StringDecoder.decode("", ""));
            loadMessage.msg = StringDecoder.decode("", "") + entry.contentType + StringDecoder.decode("", "");
            return null;
        } else {
            InputStream openRead = FileUtils2.openStream(str);
            if (openRead == null) {
                logMissing(forPreload, StringDecoder.decode("", "") + url + StringDecoder.decode("", ""));
                loadMessage.msg = StringDecoder.decode("", "") + entry.filePath;
                return null;
            }
            return buildResponse(openRead, entry);
        }
    }

    private static void putUrlKey(String str, String str2) {
        if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str)) {
            return;
        }
        urlKeys.put(str, str2);
    }

    private static WebResourceResponse buildResponse(InputStream inputStream, CacheEntry entry) {
        String str = entry.contentType;
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode("", ""), entry.extraInfo.firstValue);
        hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        hashMap.put(StringDecoder.decode("", ""), entry.extraInfo.secondValue);
        hashMap.put(StringDecoder.decode("", ""), str);
        hashMap.put(StringDecoder.decode("", ""), entry.extraInfo.thirdValue);
        hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return new WebResourceResponse(entry.contentType, "", entry.status, StringDecoder.decode("", ""), hashMap, inputStream);
    }

    private static CacheEntry loadEntry(Context context, AdDownloadInfo adDownloadInfo, String str, LoadReporter.LoadMessage loadMessage) throws IOException, JSONException {
        CacheEntry entry;
        String urlKey;
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            urlKey = getUrlKey(adDownloadInfo.packageId);
        } catch (Throwable th) {
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
            throw th;
        }
        if (!TextUtils.isEmpty(urlKey) && (entry = getEntry(buildCacheKey(urlKey, str))) != null) {
            IoUtils.closeQuietly((Closeable) null);
            IoUtils.closeQuietly((Closeable) null);
            return entry;
        }
        String nestedFilePath = CacheFileHelper.getNestedFilePath(context, adDownloadInfo.fileName);
        if (nestedFilePath == null) {
            loadMessage.msg = StringDecoder.decode("", "");
            IoUtils.closeQuietly((Closeable) null);
            IoUtils.closeQuietly((Closeable) null);
            return null;
        }
        File file = new File(nestedFilePath);
        if (!file.exists()) {
            loadMessage.msg = StringDecoder.decode("", "") + nestedFilePath;
            IoUtils.closeQuietly((Closeable) null);
            IoUtils.closeQuietly((Closeable) null);
            return null;
        }
        try {
            fileInputStream = new FileInputStream(file);
        } catch (Throwable th) {
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
            throw th;
        }
        try {
            inputStreamReader = new InputStreamReader(fileInputStream);
            String content = StreamUtils.readString(inputStreamReader);
            if (TextUtils.isEmpty(content)) {
                loadMessage.msg = StringDecoder.decode("", "");
                IoUtils.closeQuietly(fileInputStream);
                IoUtils.closeQuietly(inputStreamReader);
                return null;
            }
            JSONObject jSONObject = new JSONObject(content);
            Iterator<String> keys = jSONObject.keys();
            String str2 = urlKey;
            while (true) {
                if (!keys.hasNext()) {
                    break;
                }
                String next = keys.next();
                JSONObject jSONObject2 = jSONObject.getJSONObject(next);
                CacheEntry cacheEntry = new CacheEntry();
                cacheEntry.parseJson(jSONObject2);
                String host = Uri.parse(StringDecoder.decode("", "") + next).getHost();
                cacheEntry.host = host;
                String subFilePath = CacheFileHelper.getSubFilePath(context, adDownloadInfo.fileName);
                cacheEntry.filePath = subFilePath + StringDecoder.decode("", "") + next;
                if (!isInsideDir(String.valueOf(subFilePath), cacheEntry.filePath)) {
                    continue;
                }
                if (TextUtils.isEmpty(cacheEntry.contentType)) {
                    cacheEntry.contentType = URLConnection.getFileNameMap().getContentTypeFor(cacheEntry.filePath);
                }
                cacheEntry(next, cacheEntry);
                str2 = host;
            }
            putUrlKey(adDownloadInfo.packageId, str2);
            CacheEntry entry2 = getEntry(buildCacheKey(str2, str));
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
            return entry2;
        } catch (Throwable th) {
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
            throw th;
        }
    }

    private static boolean isInsideDir(String baseDir, String filePath) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    private static void cacheEntry(String str, CacheEntry entry) {
        entries.put(String.valueOf(str.hashCode()), entry);
    }

    private static String buildCacheKey(String str, String str2) {
        return str + Uri.parse(str2).getPath();
    }

    private static void logMissing(boolean z, String str) {
        if (z) {
            return;
        }
        Logger.debug(StringDecoder.decode("", ""), str);
    }

    private static CacheEntry getEntry(String str) {
        return entries.get(String.valueOf(str.hashCode()));
    }

    private static String getUrlKey(String str) {
        return urlKeys.get(str);
    }

}
