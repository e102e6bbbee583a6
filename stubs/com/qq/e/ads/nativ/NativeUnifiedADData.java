/* Stand-in for Tencent GDT (com.qq.e, not served by the registry): one loaded native ad. */
package com.qq.e.ads.nativ;

import java.util.Map;

public interface NativeUnifiedADData {
    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);

    /** Null unless the ad downloads an app. */
    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    void resume();

    void destroy();
}
