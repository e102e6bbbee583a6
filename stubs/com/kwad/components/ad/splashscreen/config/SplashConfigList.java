// Stand-in for the config-item list of an ad component that this app does not ship; it registers none.
package com.kwad.components.ad.splashscreen.config;

public class SplashConfigList {
    public static void init() {
    }
}
