// Stand-in for the ad SDK's download transport.
package com.kwad.sdk.export.proxy;

import java.io.IOException;
import java.io.OutputStream;

public interface AdHttpProxy {
    boolean downloadUrlToStream(String url, OutputStream out, long size, AdHttpResponseListener listener) throws IOException;
}
