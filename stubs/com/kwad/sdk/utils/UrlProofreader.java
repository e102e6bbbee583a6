// Stand-in for the ad SDK's landing-URL proofreader; without the SDK's URL macros it hands the URL back.
package com.kwad.sdk.utils;

import android.content.Context;

public class UrlProofreader {
    public static String proofread(Context context, String url, boolean withClientTime) {
        return url;
    }
}
