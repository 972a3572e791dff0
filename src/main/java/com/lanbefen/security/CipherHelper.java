/*
 * Each call rebuilds the key from a string constant. One SecureRandom is shared by every instance,
 * so creating a new CipherHelper per request costs no reseeding. ApiRequest uses encrypt for its
 * network error text and decrypt for every reply.
 */
package com.lanbefen.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies and decrypts replies as the web API expects: AES/CBC with the API key,
 * sent as Base64 of a fresh IV followed by the ciphertext. Either way, text that cannot be
 * processed gives "".
 */
public class CipherHelper {
    private static final String API_KEY = "Zendaren@ApiKey1";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecureRandom random = new SecureRandom();

    /**
     * AES accepts only 16, 24 or 32 key bytes. If the constant's UTF-8 bytes had another length,
     * every encrypt and decrypt would throw and return "".
     */
    private SecretKeySpec key() {
        return new SecretKeySpec(API_KEY.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public String encrypt(String plainText) {
        try {
            // 16 bytes because the CBC IV must match AES's 16-byte block size; decrypt depends on
            // this fixed prefix length.
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            // PKCS5 padding fills to a whole block. A 5-byte text gives 16 cipher bytes, so the
            // message is 32 bytes and 44 Base64 characters; a 16-byte text gives 32, 48 and 64.
            byte[] body = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] message = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, message, 0, iv.length);
            System.arraycopy(body, 0, message, iv.length, body.length);
            // NO_WRAP keeps the Base64 on one line, with no newlines inside the result.
            return Base64.encodeToString(message, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public String decrypt(String cipherText) {
        try {
            // DEFAULT tolerates line breaks in the input. Input shorter than 16 bytes fails in the
            // IV spec and ends as "".
            byte[] message = Base64.decode(cipherText, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(message, 0, 16));
            // Decrypts from byte 16 to the end, skipping the IV. A wrong key or damaged body
            // usually fails the padding check in doFinal, which also gives "".
            return new String(cipher.doFinal(message, 16, message.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
