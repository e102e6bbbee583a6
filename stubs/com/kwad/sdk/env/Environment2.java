// Stand-in for the ad SDK's environment: the host's context.
package com.kwad.sdk.env;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

public class Environment2 {
    public static Context getContext() {
        return ServiceProvider.getAppContext();
    }
}
