// Stand-in for the ad SDK's platform helpers.
package com.kwad.sdk.utils;

import android.content.res.Configuration;

import com.kwad.sdk.service.ServiceProvider;

public class PlatformUtils {
    public static boolean isLandscape() {
        return ServiceProvider.getAppContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
