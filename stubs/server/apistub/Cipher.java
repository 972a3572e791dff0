// Stand-in for the app's web API server, which cannot be had here: the app's cipher, as the stand-in speaks it.
// AES/CBC/PKCS5Padding with the app's 16-char key; text = Base64(16 random IV bytes || ciphertext).
package apistub;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Cipher {
    private static final SecretKeySpec KEY =
            new SecretKeySpec("Zendaren@ApiKey1".getBytes(StandardCharsets.UTF_8), "AES");
    private static final SecureRandom RANDOM = new SecureRandom();

    private Cipher() {
    }

    static String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
            byte[] body = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Empty text decrypts to ""; text that does not decrypt throws IllegalArgumentException. */
    static String decrypt(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] all = Base64.getDecoder().decode(text.trim());
            if (all.length < 32) {
                throw new IllegalArgumentException("cipher text too short");
            }
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(all, 0, 16));
            return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
