package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a device value for the request header. */
public final class SignatureEncoder {
    private SignatureEncoder() {
    }

    public static String encode(String value) {
        // NO_WRAP keeps the result on one line for a header value; a null value throws.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
