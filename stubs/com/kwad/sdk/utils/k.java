// Stand-in for the ad SDK's app-info helper in its obfuscated form: the host app's version name.
package com.kwad.sdk.utils;

import android.content.Context;

public class k {
    public static String bP(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
