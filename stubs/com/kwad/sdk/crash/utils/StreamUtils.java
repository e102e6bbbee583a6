// Stand-in for the ad SDK's stream readers.
package com.kwad.sdk.crash.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class StreamUtils {
    public static String readText(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = reader.read(buf)) > 0; ) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }

    public static String readString(Reader reader) throws IOException {
        return readText(reader);
    }

    public static String readAsString(InputStream is) throws IOException {
        return readText(new InputStreamReader(is, "UTF-8"));
    }
}
