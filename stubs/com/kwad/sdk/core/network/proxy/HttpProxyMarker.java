// Stand-in for the ad SDK's marker of its own (non-host) download transport.
package com.kwad.sdk.core.network.proxy;

public interface HttpProxyMarker {
}
