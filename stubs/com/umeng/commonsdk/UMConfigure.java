// Stand-in for the Umeng common SDK's UMConfigure (com.umeng.umsdk:common). The served 9.4.4 jar is built for Android
// only: its classes carry no stack-map frames, so the JVM's verifier rejects them. Analytics is not rebuilt: the
// calls register nothing and nothing is reported.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
