// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler.appinfo;

public class AppInfoParams extends com.kwad.sdk.core.response.a.a {
    public String sdkVersion;
    public int sdkVersionCode;
    public String sdkName;
    public int sdkType;
    public int sdkStatus;
    public String appVersion;
    public String appName;
    public String appId;
    public String packageName;
    public String deviceBrand;
    public String model;
    public String osVersion;
    public int osApiLevel;
    public String imei;
    public int screenWidth;
    public String deviceId;
    public String oaid;
    public int screenHeight;
    public int networkType;
    public int statusBarHeight;
    public int orientation;
}
