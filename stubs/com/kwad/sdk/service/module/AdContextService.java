// Stand-in for the ad SDK's context service: the context the host handed to ServiceProvider.
package com.kwad.sdk.service.module;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

public class AdContextService {
    public Context getContext() {
        return ServiceProvider.getAppContext();
    }
}
