// Stand-in for the ad SDK's default log printer: writes each line to android.util.Log.
package com.kwad.sdk.core.log;

import android.util.Log;

import com.kwad.sdk.core.log.printer.LogPrinter;

public class LogcatPrinter implements LogPrinter {
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public void v(String tag, String msg, boolean always) {
        Log.v(tag, msg);
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void w(String tag, String msg, boolean always) {
        Log.w(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void printStackTraceOnly(Throwable error) {
        Log.w("", error);
    }
}
