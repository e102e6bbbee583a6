// Stand-in for the ad SDK's argument checks.
package com.kwad.sdk.utils;

import android.text.TextUtils;

public class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static void checkAllNotNull(Object... values) {
        for (Object v : values) {
            checkNotNull(v);
        }
    }
}
