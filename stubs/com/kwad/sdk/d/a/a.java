// Stand-in for the ad SDK's screen-size helper in its obfuscated form: status bar height and dp to px.
package com.kwad.sdk.d.a;

import android.content.Context;

public class a {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
