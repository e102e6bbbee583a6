// Stand-in for the ad SDK's default download transport: HttpURLConnection through HttpClient.
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.http.HttpClient;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

public class DefaultHttpProxy implements AdHttpProxy, HttpProxyMarker {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream out, long size, AdHttpResponseListener listener) throws IOException {
        return HttpClient.downloadUrlToStream(url, out, size, listener);
    }
}
