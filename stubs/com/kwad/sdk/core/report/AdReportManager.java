// Stand-in for the ad SDK's ad-event reporter: deep-link launch results become AdReports.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public class AdReportManager {
    public static void reportLaunchSuccess(AdTemplate template, String unused, int source, JSONObject extra) {
        ReportManager.report(new AdReport(320L));
    }

    public static void reportLaunchFailure(AdTemplate template, String unused, int source, JSONObject extra) {
        ReportManager.report(new AdReport(321L));
    }
}
