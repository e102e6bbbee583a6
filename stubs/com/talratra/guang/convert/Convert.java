// Stand-in for the ad SDK's request signer (com.talratra.guang.convert.Convert): a SHA-256 hex digest
// and Base64 encodings in place of the vendor's own scheme.
package com.talratra.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.json.JSONObject;

public final class Convert {
    private Convert() {
    }

    public static String sign(JSONObject data) {
        return digest(data.toString());
    }

    public static String signRequestBody(String body) {
        return digest(body);
    }

    public static String encodeDeviceId(String deviceId) {
        return Base64.encodeToString(deviceId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String toWebSignature(String deviceId) {
        return encodeDeviceId(deviceId);
    }

    static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
