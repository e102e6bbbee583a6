// Stand-in for the config-item list of an ad component that this app does not ship; it registers none.
package com.kwad.components.ad.fullscreen.config;

public class FullScreenConfigList {
    public static void init() {
    }
}
