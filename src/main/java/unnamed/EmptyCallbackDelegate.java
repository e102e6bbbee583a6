/*
 * Replaces each shown ZZV operation with one that completes its callback at once without reading
 * the other arguments; the ZZV_2 callback given to q2A receives null, and each q.2A-style
 * callback, that is each com.android.volley.ZZV.q2A, gets its no-argument ZZV call.
 */
package unnamed;

/**
 * 回调空代理，参考{@link com.android.volley.ZZV}
 */
public class EmptyCallbackDelegate extends com.android.volley.ZZV {

    @Override
    public void q2A(String url, com.android.volley.ZZV.ZZV_2 callback) {
        callback.ZZV(null);
    }

    @Override
    public void zzS(String url, com.android.volley.hJy6Z.ZZV bitmapOptions, com.android.volley.ZZV.q2A callback) {
        callback.ZZV();
    }

    @Override
    public void g2R32(com.android.volley.ZZV.q2A callback) {
        callback.ZZV();
    }

    @Override
    public void ZZV(com.android.volley.ZZV.q2A callback) {
        callback.ZZV();
    }

    @Override
    public void hJy6Z(String url, boolean record, com.android.volley.ZZV.q2A callback) {
        callback.ZZV();
    }

    @Override
    public void FRd5z(String startActivityClassName, com.android.volley.ZZV.q2A callback) {
        callback.ZZV();
    }

}
