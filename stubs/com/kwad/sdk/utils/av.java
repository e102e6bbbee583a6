// Stand-in for the ad SDK's device-id helper in its obfuscated form: Android id and OAID; ids that need
// privileged permissions are not read.
package com.kwad.sdk.utils;

import android.content.Context;
import android.provider.Settings;

import com.kwad.sdk.core.oaid.OaidHelper;
import com.kwad.sdk.service.ServiceProvider;

public class av {
    public static String getDeviceId() {
        return cu(ServiceProvider.getAppContext());
    }

    public static String cu(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getOaid() {
        return OaidHelper.getOaid(ServiceProvider.getAppContext());
    }

    public static String cv(Context context) {
        return "";
    }

    public static String cw(Context context) {
        return "";
    }
}
