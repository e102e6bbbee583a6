// Stand-in for the ad SDK's hook on outgoing connections (a point where a host may watch traffic); it leaves
// the connection as it is.
package com.kwad.sdk.core.network;

import java.net.URLConnection;

public class NetworkHooks {
    public static URLConnection wrapHttpURLConnection(URLConnection connection) {
        return connection;
    }
}
