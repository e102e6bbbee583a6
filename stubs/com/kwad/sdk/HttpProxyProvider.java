// Stand-in for the ad SDK's proxy-enabled download transport: OkHttp through HttpRequester.
package com.kwad.sdk;

import com.kwad.sdk.core.network.http.HttpRequester;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

public class HttpProxyProvider {
    public static AdHttpProxy getHttpProxy() {
        return new AdHttpProxy() {
            @Override
            public boolean downloadUrlToStream(String url, OutputStream out, long size, AdHttpResponseListener listener) throws IOException {
                return HttpRequester.downloadUrlToStream(url, out, size, listener);
            }
        };
    }
}
