// Stand-in for the ad SDK's wrapper of the MSA OAID library; that library is not in this app, so it is unsupported.
package com.kwad.sdk.oaid;

import android.content.Context;

public class OADIDSDKHelper {
    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    public static boolean isSupport() {
        try {
            Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void getOAId(Context context, OaidCallback callback) {
    }
}
