// Stand-in for the ad SDK's debug switches: a release build does not crash on logged errors.
package com.kwad.sdk.core.log;

public class DebugConfig {
    public static boolean crashOnError = false;
}
