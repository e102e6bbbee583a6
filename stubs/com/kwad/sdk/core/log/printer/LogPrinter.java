// Stand-in for the ad SDK's log printer contract: one sink that Logger hands each line to.
package com.kwad.sdk.core.log.printer;

public interface LogPrinter {
    void v(String tag, String msg);

    void v(String tag, String msg, boolean always);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, boolean always);

    void e(String tag, String msg);

    void printStackTraceOnly(Throwable error);
}
