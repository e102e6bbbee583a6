// Stand-in for the ad SDK's build flags.
package com.kwad.framework.flags;

public class FrameworkFlags {
    public static boolean DEBUG = false;
}
