// Stand-in for the ad SDK's device-info helper in its obfuscated form.
package com.kwad.sdk.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class bh {
    public static String La() {
        return Build.MODEL;
    }

    public static String Lc() {
        return Build.BRAND;
    }

    public static String Lj() {
        return Build.MANUFACTURER;
    }

    public static int Lm() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
