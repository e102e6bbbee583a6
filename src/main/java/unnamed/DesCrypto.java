/*
 * Encrypts and decrypts strings with a key built from a DESKeySpec and carries the ciphertext as
 * Base64 text. Both methods build the key factory and cipher the same way, so text from encrypt
 * decrypts only with the same key string. Failures inside each try print a stack trace and return
 * null.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCrypto {

    public static String encrypt(String message, String key) {
        try {
            SecureRandom random = new SecureRandom();
            // DESKeySpec reads the first 8 bytes of the key in the platform charset and throws for
            // shorter keys, which the catch turns into null; "abcdefghij" and "abcdefghXY" give
            // the same key.
            DESKeySpec desKey = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecoder.decode(
                    "", ""));
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(
                    "", ""));
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            // Base64.DEFAULT inserts line breaks into the output, and Base64.decode in decrypt
            // accepts them.
            return new String(Base64.encode(cipher.doFinal(message.getBytes()), Base64.DEFAULT));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String message, String key) {
        // Decoding runs outside the try, so malformed Base64 reaches the caller as an
        // IllegalArgumentException instead of a null result.
        byte[] bytesrc = Base64.decode(message.getBytes(), Base64.DEFAULT);
        try {
            SecureRandom random = new SecureRandom();
            DESKeySpec desKey = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecoder.decode(
                    "", ""));
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(
                    "", ""));
            cipher.init(Cipher.DECRYPT_MODE, securekey, random);
            byte[] retByte = cipher.doFinal(bytesrc);
            // Uses the platform default charset, matching message.getBytes in encrypt when both
            // run on the same platform.
            return new String(retByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Round trip: prints the ciphertext, then the text decrypted from it with the same key.
     */
    public static void main(String[] args){
        String message = StringDecoder.decode("", "");
        String key = StringDecoder.decode("", "");
        String secret = encrypt(message, key);
        System.out.println(secret);
        secret = decrypt(secret, key);
        System.out.println(secret);
    }
}
