// Stand-in for the ad SDK's exception-monitor service: logs what it is handed.
package com.kwad.sdk.service.api;

import com.kwad.sdk.service.ExceptionCollector;

public class ExceptionMonitor {
    public void gatherException(Throwable throwable) {
        ExceptionCollector.gatherException(throwable);
    }
}
