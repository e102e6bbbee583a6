package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.flags.FrameworkFlags;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionHelper;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.NetworkHooks;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableFormatter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HttpClient {

    private static void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers == null || conn == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    private static void setError(@NonNull HttpResponse result, Exception e) {
        result.httpCode = result.code == 0 ? -1 : result.code;
        result.exception = e;
        if (e instanceof SocketTimeoutException) {
            result.code = NetworkError.TIMEOUT.errorCode;
            result.responseText = NetworkError.TIMEOUT.msg;
        } else {
            result.code = NetworkError.REQUEST_FAILED.errorCode;
            result.responseText = NetworkError.REQUEST_FAILED.msg + StringDecoder.decode("", "") + ThrowableFormatter.format(e);
        }
        if (FrameworkFlags.DEBUG) {
            Logger.printStackTraceOnly(e);
        }
    }

    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> data) {
        String  content = null;
        if (data != null) {
            StringBuilder builder = new StringBuilder();
            String key;
            String value;
            for (Map.Entry<String, String> entry : data.entrySet()) {
                value = encode(entry.getValue());
                key = entry.getKey();
                builder.append(key).append(StringDecoder.decode("", ""))
                        .append(value).append(StringDecoder.decode("", ""));
            }
            // 去掉末尾的分隔符
            content = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        }

        return executePost(url,headers,content,false);
    }

    private static long getContentLength(HttpURLConnection conn) {
        long fileSize = -1;
        for (String key : conn.getHeaderFields().keySet()) {
            if (key != null && StringDecoder.decode("", "").equals(key.toLowerCase())) {
                try {
                    return Long.parseLong(conn.getHeaderFields().get(key).get(0));
                } catch (Throwable th) {
                }
            }
        }
        return fileSize;
    }

    private static String encode(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        try {
            return URLEncoder.encode(src, StringDecoder.decode("", ""));
        } catch (UnsupportedEncodingException e) {
            Logger.printStackTrace(e);
        }
        return "";
    }

    private static String readString(InputStream is) {
        try {
            return StreamUtils.readAsString(is);
        } catch (IOException e) {
            Logger.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(is);
        }
        return null;
    }


    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject json) {


        return executePost(url,headers,json != null ? json.toString() :null,true);
    }

    private static HttpResponse executePost(String url,Map<String, String> headers, String content,boolean header) {
        HttpResponse result = new HttpResponse();
        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        try {
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            NetworkHooks.wrapHttpURLConnection(connection);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(StringDecoder.decode("", ""));

            if(header)
            {
                connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else{
                connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            ConnectionHelper.configure(connection);
            applyHeaders(connection, headers);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);
            connection.connect();
            if (!TextUtils.isEmpty(content)) {
                outputStream = connection.getOutputStream();
                outputStream.write(content.getBytes());
                outputStream.flush();
            }
            int status = connection.getResponseCode();
            result.code = status;
            result.httpCode = status;
            if (status == 200) {
                String response = readString(connection.getInputStream());
                result.responseText = response;
            }
        } catch (Exception e) {
            setError(result, e);
        } finally {
            IoUtils.disconnect(connection);
            IoUtils.closeQuietly(outputStream);
        }
        return result;
    }


    public static boolean downloadUrlToStream(String downloadUrl, OutputStream outputStream, final long downloadSize, AdHttpResponseListener downLoadListener) throws IOException {

        HttpURLConnection connection = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            URL url = new URL(downloadUrl);
            connection = (HttpURLConnection) url.openConnection();
            //hook
            NetworkHooks.wrapHttpURLConnection(connection);
            //start down
            AdHttpResponseHelper.notifyResponseStart(downLoadListener);
            //set property
            connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(120 * 1000);
            connection.setUseCaches(false);
            connection.setDoInput(true);

            connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ConnectionHelper.configure(connection);

            final long remoteLength = getContentLength(connection);
            //connect to server
            bis = new BufferedInputStream(connection.getInputStream());

            byte[] buffer = new byte[1024];
            int len;
            long total = 0;

            if (downloadSize > 0) {
                while ((len = bis.read(buffer)) != -1) {
                    total += len;
                    AdHttpResponseHelper.notifyResponseProgress(downLoadListener, total, remoteLength);
                    if (total > downloadSize) {
                        break;
                    }
                }
            } else if (downloadSize < 0) {
                // 写入输出流

                if (outputStream != null) {
                    bos = new BufferedOutputStream(outputStream);
                }

                while ((len = bis.read(buffer)) != -1) {
                    if (bos != null) {
                        bos.write(buffer, 0, len);
                    }
                    total += len;
                    if (AdHttpResponseHelper.notifyResponseProgress(downLoadListener, total, remoteLength)) {
                        break;
                    }
                }

                if (bos != null) {
                    bos.flush();
                }

            }

            AdHttpResponseHelper.notifyResponseEnd(downLoadListener);

        } finally {
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(bis);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return true;
    }

    public static HttpResponse doGet(String url, Map<String, String> headers) {
        return sendRequest(url, headers, true);
    }

    public static HttpResponse sendRequest(String url, Map<String, String> headers, boolean needReadResult) {
        HttpResponse result = new HttpResponse();
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            NetworkHooks.wrapHttpURLConnection(connection);
            applyHeaders(connection, headers);
            connection.setRequestMethod(StringDecoder.decode("", ""));
            connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ConnectionHelper.configure(connection);
            int status = connection.getResponseCode();
            result.code = status;
            result.httpCode = status;
            StringBuilder builder = new StringBuilder();
            if (needReadResult) {
                is = connection.getInputStream();
                //获取网络流数据
                byte[] buf = new byte[1024];
                int len;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                while ((len = is.read(buf)) != -1) {
                    bytes.write(buf, 0, len);
                }
                builder.append(bytes.toString());
            }
            result.responseText = builder.toString();
        } catch (Exception e) {
            setError(result, e);
        } finally {
            IoUtils.disconnect(connection);
            IoUtils.closeQuietly(is);
        }
        return result;
    }
}
