package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a value for the SDK servers (URL-safe Base64). */
public final class Encoder {
    private Encoder() {
    }

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
