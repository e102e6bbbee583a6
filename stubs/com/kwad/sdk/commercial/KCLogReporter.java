// Stand-in for the ad SDK's business-log reporter: there is no log server here, so it writes to the log.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger;

public class KCLogReporter {
    public static void report(String tag, JsonModel msg) {
        Logger.info(tag, String.valueOf(msg.toJson()));
    }

    public static void reportEvent(String tag, JsonModel msg) {
        report(tag, msg);
    }
}
