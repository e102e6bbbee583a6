// Stand-in for the ad SDK's in-app purchase service (com.talratra.guang.base.services.function.FunctionInnerBuy).
// Billing is not rebuilt: every purchase answers unpaid. Only a test may set the paid answer, through
// setPaidForTest, which no production code calls.
package com.talratra.guang.base.services.function;

import android.app.Activity;

import unnamed.DownloadResult;

public abstract class FunctionInnerBuy {

    private static volatile boolean paidForTest;

    /** Test hook: makes the next purchases answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    /** Purchase request: the product path and the count. */
    public static class BuyParams {
        public String path;
        public int count;

        public BuyParams zzS(String path) {
            this.path = path;
            return this;
        }

        public BuyParams FRd5z(int count) {
            this.count = count;
            return this;
        }
    }

    /** A completed purchase. */
    public static class g2R32 {
        public final String path;
        public final String userId;

        public g2R32(String path, String userId) {
            this.path = path;
            this.userId = userId;
        }
    }

    public static BuyParams q2A() {
        return new BuyParams();
    }

    public abstract void setUserId(String userId);

    public abstract String getUserId();

    /** Starts a purchase of the given type; answers unpaid unless a test set paid. */
    public void BGd(Activity activity, int type, BuyParams params, Callback<g2R32> onPaid, Callback<DownloadResult> onFailed) {
        if (paidForTest) {
            onPaid.onResult(new g2R32(params.path, getUserId()));
        } else {
            onFailed.onResult(new DownloadResult(false, "unpaid"));
        }
    }
}
