package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionHelper;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.export.proxy.AdHttpBodyBuilder;
import com.kwad.sdk.export.proxy.AdHttpFormDataBuilder;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableFormatter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HttpRequester {
    private static final Pattern errorCodePattern = Pattern.compile(StringDecoder.decode("", ""), 2);
    private static OkHttpClient cachedClient = null;
    public static OkHttpClient defaultClient = createDefaultClient();
    public static String charsetName = StringDecoder.decode("", "");

    private static void addCommonHeaders(Request.Builder builder) {
        builder.addHeader(StringDecoder.decode("", ""), ConnectionHelper.getUserAgent());
        builder.addHeader(StringDecoder.decode("", ""), ConnectionHelper.getDeviceInfo());
        builder.addHeader(StringDecoder.decode("", ""), ConnectionHelper.getSdkInfo());
    }

    private static void addFormBody(Request.Builder builder, Map<String, String> map) {
        FormBody formBody;
        if (map == null || map.isEmpty()) {
            formBody = null;
        } else {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null) {
                    try {
                        formBodyBuilder.addEncoded(entry.getKey(), encode(entry.getValue()));
                    } catch (Exception ignored) {
                    }
                }
            }
            formBody = formBodyBuilder.build();
        }
        if (builder != null && formBody != null) {
            builder.post(formBody);
        }
    }

    private static void addHeaders(Request.Builder builder, @Nullable Map<String, String> map) {
        if (builder != null && map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null) {
                    try {
                        builder.removeHeader(entry.getKey());
                        builder.addHeader(entry.getKey(), entry.getValue());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    private static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, StringDecoder.decode("", ""));
        } catch (UnsupportedEncodingException e) {
            Logger.printStackTrace(e);
            return "";
        }
    }

    public static HttpResponse executeGet(String url, @Nullable Map<String, String> header, boolean needBody) {
        HttpResponse response = new HttpResponse();
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            addCommonHeaders(requestBuilder);
            addHeaders(requestBuilder, header);
            okhttp3.Response resp = getClient().newCall(requestBuilder.build()).execute();
            response.code = resp.code();
            response.httpCode = response.code;
            response.content = needBody ? readBody(resp) : "";
        } catch (Exception e) {
            handleError(response, e);
        }
        return response;
    }

    private static OkHttpClient createDefaultClient() {
        if (defaultClient == null) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                    .connectTimeout(3000, TimeUnit.MILLISECONDS)
                    .readTimeout(6000, TimeUnit.MILLISECONDS)
                    .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));
            try {
                okHttpBuilder.dns(new DnsResolver());
            } catch (Throwable th) {
                Logger.printStackTrace(th);
            }
            defaultClient = okHttpBuilder.build();
        }
        return defaultClient;
    }

    public static HttpResponse doGet(String url, @Nullable Map<String, String> header) {
        return executeGet(url, header, true);
    }

    public static HttpResponse doPost(String url, Map<String, String> header, AdHttpBodyBuilder bodyBuilder) {
        HttpResponse response = new HttpResponse();
        try {
            MultipartBody.Builder multiBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (bodyBuilder != null) {
                final MultipartBody.Builder multiBody = multiBodyBuilder;
                bodyBuilder.buildFormData(new AdHttpFormDataBuilder() {
                    @Override
                    public final void addFormDataPart(String key, String value) {
                        multiBody.addFormDataPart(key, value);
                    }

                    @Override
                    public final void addFormDataPart(String key, String fileName, String mediaType, byte[] data) {
                        multiBody.addFormDataPart(key, fileName, RequestBody.create(MediaType.parse(mediaType), data));
                    }
                });
            }
            Request.Builder requestBuilder = new Request.Builder().url(url).post(multiBodyBuilder.build());
            addHeaders(requestBuilder, header);
            okhttp3.Response resp = getClient().newCall(requestBuilder.build()).execute();
            response.code = resp.code();
            response.httpCode = response.code;
            response.content = readBody(resp);
        } catch (Exception e) {
            handleError(response, e);
        }
        return response;
    }

    public static HttpResponse doPost(String url, Map<String, String> header, JSONObject param) {
        HttpResponse response = new HttpResponse();
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            addCommonHeaders(requestBuilder);
            addHeaders(requestBuilder, header);
            setJsonBody(requestBuilder, param);
            okhttp3.Response resp = getClient().newCall(requestBuilder.build()).execute();
            response.code = resp.code();
            response.httpCode = response.code;
            response.content = readBody(resp);
        } catch (Exception e) {
            handleError(response, e);
        }
        return response;
    }

    public static HttpResponse doPost(String url, Map<String, String> header, Map<String, String> param) {
        HttpResponse response = new HttpResponse();
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            addCommonHeaders(requestBuilder);
            addHeaders(requestBuilder, header);
            addFormBody(requestBuilder, param);
            okhttp3.Response resp = getClient().newCall(requestBuilder.build()).execute();
            response.code = resp.code();
            response.httpCode = response.code;
            response.content = readBody(resp);
        } catch (Exception e) {
            handleError(response, e);
        }
        return response;
    }

    public static boolean downloadUrlToStream(String url, OutputStream os, long maxLens, @Nullable AdHttpResponseListener responseListener) throws IOException {
        HttpResponse response = new HttpResponse();
        Request.Builder requestBuilder = new Request.Builder().url(url);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        headerMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        headerMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        addCommonHeaders(requestBuilder);
        addHeaders(requestBuilder, headerMap);
        okhttp3.Response resp = getClient().newCall(requestBuilder.build()).execute();
        response.code = resp.code();
        response.httpCode = response.code;
        if (resp.code() != 200) {
            throw new FileNotFoundException(url);
        }
        return downloadBody(resp, os, maxLens, responseListener);
    }

    private static String readBody(okhttp3.Response resp) throws IOException {
        InputStream rawInput = null;
        InputStream input = null;
        InputStreamReader reader = null;
        BufferedReader br = null;
        try {
            StringBuilder result = new StringBuilder();
            rawInput = resp.body().byteStream();
            boolean hasGzip = false;
            Iterator<String> iterator = resp.headers(StringDecoder.decode("", "")).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (StringDecoder.decode("", "").equalsIgnoreCase(iterator.next())) {
                    hasGzip = true;
                    break;
                }
            }
            if (hasGzip) {
                input = new GZIPInputStream(rawInput);
            } else {
                input = rawInput;
            }
            reader = new InputStreamReader(input, charsetName);
            br = new BufferedReader(reader, 8);
            while (true) {
                String line = br.readLine();
                if (line != null) {
                    result.append(line);
                } else {
                    String sb = result.toString();
                    IoUtils.closeQuietly(br);
                    IoUtils.closeQuietly(reader);
                    IoUtils.closeQuietly(input);
                    IoUtils.closeQuietly(rawInput);
                    return sb;
                }
            }
        } catch (Throwable th) {
            IoUtils.closeQuietly(br);
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(input);
            IoUtils.closeQuietly(rawInput);
            throw th;
        }
    }

    private static boolean downloadBody(okhttp3.Response resp, OutputStream os, long maxLens, AdHttpResponseListener responseListener) throws IOException {
        InputStream rawInput = null;
        InputStream input = null;
        BufferedInputStream bis = null;
        OutputStream bos = null;
        try {
            AdHttpResponseHelper.notifyResponseStart(responseListener);
            rawInput = resp.body().byteStream();
            boolean hasGzip = false;
            Iterator<String> iterator = resp.headers(StringDecoder.decode("", "")).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (StringDecoder.decode("", "").equalsIgnoreCase(iterator.next())) {
                    hasGzip = true;
                    break;
                }
            }
            long maxRange = parseContentLength(resp);
            if (hasGzip) {
                input = new GZIPInputStream(rawInput);
            } else {
                input = rawInput;
            }
            bis = new BufferedInputStream(input);
            byte[] buf = new byte[1024];
            long total = 0;
            if (maxLens > 0) {
                // only reads and reports progress until more than maxLens bytes have arrived
                while (true) {
                    int bytesRead = bis.read(buf);
                    if (bytesRead == -1) {
                        break;
                    }
                    total += (long) bytesRead;
                    AdHttpResponseHelper.notifyResponseProgress(responseListener, total, maxRange);
                    if (total > maxLens) {
                        break;
                    }
                }
            } else if (maxLens < 0) {
                if (os != null) {
                    bos = new BufferedOutputStream(os);
                }
                while (true) {
                    int bytesRead = bis.read(buf);
                    if (bytesRead == -1) {
                        break;
                    }
                    if (bos != null) {
                        bos.write(buf, 0, bytesRead);
                    }
                    total += (long) bytesRead;
                    // the listener returning true stops the download
                    if (AdHttpResponseHelper.notifyResponseProgress(responseListener, total, maxRange)) {
                        break;
                    }
                }
                if (bos != null) {
                    bos.flush();
                }
            }
            IoUtils.closeQuietly(bis);
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(input);
            IoUtils.closeQuietly(rawInput);
            return true;
        } catch (Throwable th) {
            IoUtils.closeQuietly(bis);
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(input);
            IoUtils.closeQuietly(rawInput);
            throw th;
        }
    }

    private static void handleError(@NonNull HttpResponse httpResponse, Exception exception) {
        httpResponse.exception = exception;
        if (httpResponse.httpCode == -1 && (exception instanceof IOException)) {
            String msg = exception.getMessage();
            if (msg != null) {
                Matcher matcher = errorCodePattern.matcher(msg);
                if (matcher.find()) {
                    try {
                        httpResponse.httpCode = Integer.parseInt(matcher.group(1));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        if (exception instanceof SocketTimeoutException) {
            httpResponse.code = NetworkError.TIMEOUT_ERROR.errorCode;
            httpResponse.content = NetworkError.TIMEOUT_ERROR.msg;
        } else {
            httpResponse.code = NetworkError.UNKNOWN_ERROR.errorCode;
            httpResponse.content = NetworkError.UNKNOWN_ERROR.msg + StringDecoder.decode("", "") + ThrowableFormatter.format(exception);
        }
        if (FrameworkConfig.isDebug) {
            Logger.printStackTraceOnly(exception);
        }
    }

    private static long parseContentLength(okhttp3.Response resp) {
        String contentLength = resp.header(StringDecoder.decode("", ""));
        try {
            return Long.parseLong(contentLength);
        } catch (Throwable ignored) {
            return -1;
        }
    }

    private static void setJsonBody(Request.Builder builder, JSONObject param) {
        builder.post(RequestBody.create(MediaType.parse(StringDecoder.decode("", "")),
                param.toString()));
    }

    public static OkHttpClient getClient() {
        if (!FrameworkConfig.isDebug) {
            return defaultClient;
        }
        if (cachedClient == null) {
            cachedClient = defaultClient.newBuilder().build();
        }
        return cachedClient;
    }
}
