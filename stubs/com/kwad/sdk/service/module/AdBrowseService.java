// Stand-in for the ad SDK's privacy switches service: the host disables features by bit; none by default.
package com.kwad.sdk.service.module;

public class AdBrowseService {
    private long disabledMask;
    private boolean httpProxyEnabled;

    public void setDisabledMask(long mask) {
        disabledMask = mask;
    }

    public boolean isDisabled(long feature) {
        return (disabledMask & feature) != 0;
    }

    public boolean isBrowseSuspended() {
        return false;
    }

    public boolean isHttpProxyEnabled() {
        return httpProxyEnabled;
    }
}
