// Stand-in for the ad SDK's host-info service in its obfuscated form: the host app's name, id and version.
package com.kwad.sdk.service.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.kwad.sdk.service.ServiceProvider;

public class f {
    public String getApiVersion() {
        return "3.3.53";
    }

    public int getApiVersionCode() {
        return 3035303;
    }

    public Context getContext() {
        return ServiceProvider.getAppContext();
    }

    public String getAppName() {
        ApplicationInfo info = getContext().getApplicationInfo();
        return String.valueOf(info.loadLabel(getContext().getPackageManager()));
    }

    public String getAppId() {
        return getContext().getPackageName();
    }

    public boolean getIsExternal() {
        return false;
    }
}
