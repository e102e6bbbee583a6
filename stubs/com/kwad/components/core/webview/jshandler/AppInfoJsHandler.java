// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

public class AppInfoJsHandler {
    public static class AppInfo extends com.kwad.sdk.core.response.a.a {
        public int type;
        public String appName;
        public String developer;
        public String version;
        public int versionCode;
        public int targetSdkVersion;
        public String packageName;
        public String url;
        public String permissionUrl;
        public String icon;
        public String privacyUrl;
        public String appId;
        public String permissionInfo;
        public boolean showPermissionInfo;
        public boolean showPrivacy;
        public boolean canAutoInstall;
        public long appSize;
        public String checksum;
        public String description;
    }
    public static class PriceInfo extends com.kwad.sdk.core.response.a.a {
        public double price;
        public int status;
    }
}
