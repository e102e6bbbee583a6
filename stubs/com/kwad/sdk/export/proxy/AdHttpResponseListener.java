// Stand-in for the ad SDK's download progress listener.
package com.kwad.sdk.export.proxy;

public interface AdHttpResponseListener {
    void onResponseStart();

    /** Returns true to stop the download. */
    boolean onResponseProgress(long total, long contentLength);

    void onResponseEnd();
}
