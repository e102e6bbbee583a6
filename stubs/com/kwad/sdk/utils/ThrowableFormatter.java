// Stand-in for the ad SDK's stack-trace formatter.
package com.kwad.sdk.utils;

import android.util.Log;

public class ThrowableFormatter {
    public static String format(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
