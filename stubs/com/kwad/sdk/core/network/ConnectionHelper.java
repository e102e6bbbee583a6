// Stand-in for the ad SDK's request headers: user agent, device and SDK descriptions.
package com.kwad.sdk.core.network;

import android.os.Build;

import java.net.URLConnection;

public class ConnectionHelper {
    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getUserAgent() {
        return getDefaultUserAgent();
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.VERSION.SDK_INT;
    }

    public static String getSdkInfo() {
        return "3.3.53";
    }

    public static void configure(URLConnection connection) {
        connection.setRequestProperty("User-Agent", getUserAgent());
    }
}
