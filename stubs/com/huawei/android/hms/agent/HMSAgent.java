/*
 * Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent, not served by the registry): this device has no
 * HMS core, so a token request never completes and no token reaches HuaweiPushRevicer.
 */
package com.huawei.android.hms.agent;

import android.app.Application;

import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    public static boolean init(Application application) {
        return true;
    }

    public static final class Push {
        public static void getToken(GetTokenHandler handler) {
        }
    }
}
