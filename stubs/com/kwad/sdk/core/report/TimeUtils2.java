// Stand-in for the ad SDK's report timing holder; ClientParams carries a web client's extra report values.
package com.kwad.sdk.core.report;

public class TimeUtils2 {
    public static class ClientParams {
    }
}
