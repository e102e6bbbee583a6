package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 of a text, without line breaks. */
public final class Base64Util {
    private Base64Util() {
    }

    public static String encode(String value) {
        // NO_WRAP keeps the output on one line; a null value throws NullPointerException.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
