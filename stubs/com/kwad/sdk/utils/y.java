// Stand-in for an ad SDK helper in its obfuscated form: the device's time zone id.
package com.kwad.sdk.utils;

import java.util.TimeZone;

public class y {
    public static String JO() {
        return TimeZone.getDefault().getID();
    }
}
