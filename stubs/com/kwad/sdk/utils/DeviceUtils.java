// Stand-in for the ad SDK's device settings: the host app may hand in its own OAID.
package com.kwad.sdk.utils;

public class DeviceUtils {
    private static String customOaid;

    public static void setCustomOaid(String oaid) {
        customOaid = oaid;
    }

    public static boolean isCustomOaidEnabled() {
        return customOaid != null;
    }

    public static String getCustomOaid() {
        return customOaid;
    }
}
