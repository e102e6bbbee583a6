/*
 * Stand-in for Tencent GDT (com.qq.e, not served by the registry): loads the requested number of
 * plain native ads and hands them to onADLoaded on the main Looper; no network. The ads open a
 * page (no app download) and have no price.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    /**
     * Every load succeeds with count ads; unlike the real SDK after a failed request, onNoAD is
     * never called.
     */
    public void loadData(int count) {
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) ads.add(new PlainAd());
        new Handler(Looper.getMainLooper()).post(() -> listener.onADLoaded(ads));
    }

    private static class PlainAd implements NativeUnifiedADData {
        @Override
        public int getECPM() {
            return 0;
        }

        @Override
        public String getECPMLevel() {
            return "0";
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void sendWinNotification(int price) {
        }

        @Override
        public void sendLossNotification(int price, int reason, String winner) {
        }

        @Override
        public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
            return null;
        }

        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
        }
    }
}
