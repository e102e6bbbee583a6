// Stand-in for the ad SDK's exception collector: logs what it is handed.
package com.kwad.sdk.service;

import com.kwad.sdk.core.log.Logger;

public class ExceptionCollector {
    public static void gatherException(Throwable throwable) {
        Logger.printStackTraceOnly(throwable);
    }
}
