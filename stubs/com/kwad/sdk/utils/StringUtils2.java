// Stand-in for the ad SDK's string helpers.
package com.kwad.sdk.utils;

import android.text.TextUtils;

public class StringUtils2 {
    public static boolean isNullString(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s);
    }

    public static boolean isEmptyValue(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
