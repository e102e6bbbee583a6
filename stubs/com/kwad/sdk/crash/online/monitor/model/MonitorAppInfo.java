// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.crash.online.monitor.model;

public class MonitorAppInfo extends com.kwad.sdk.core.response.a.a {
    public String appId;
    public String appName;
    public String appVersion;
    public String packageName;
    public String developerName;
    public String privacyUrl;
    public String permissionUrl;
}
