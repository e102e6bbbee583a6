// Stand-in for the ad SDK's host-status service: the SDK runs inside the host app, not as an external plug-in.
package com.kwad.sdk.service.api;

public class ExternalStatusProvider {
    public boolean getIsExternal() {
        return false;
    }
}
