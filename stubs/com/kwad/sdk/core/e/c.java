// Stand-in for the ad SDK's logger in its obfuscated form; hands on to Logger.
package com.kwad.sdk.core.e;

import com.kwad.sdk.core.log.Logger;

public class c {
    public static void printStackTraceOnly(Throwable error) {
        Logger.printStackTraceOnly(error);
    }
}
