// Stand-in for the ad SDK's report uploader: there is no report server here, so reports are logged.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.log.Logger;

public class ReportManager {
    public static void report(AdReport report) {
        Logger.info("", String.valueOf(report.toJson()));
    }
}
