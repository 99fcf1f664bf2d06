package com.fenritra.encrypt;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, PKCS5 padding) under a 16-character text key whose UTF-8 bytes are the key, with
 * Base64 ciphertext. The server side encrypts with the same scheme (EncryptedResponseParser decrypts
 * "data" with the first 16 characters of the session id).
 */
public class AES {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String KEY_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final int KEY_LENGTH = 16;
    /** The key used by the one-argument forms (the JS bridge's encrypt/decrypt of page data). */
    private static final String DEFAULT_KEY = "fenritraH5AesKey";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A fresh random 16-character key. */
    public static String generateKey() {
        StringBuilder key = new StringBuilder(KEY_LENGTH);
        for (int i = 0; i < KEY_LENGTH; i++) {
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    public static String encrypt(String text) {
        return encrypt(text, DEFAULT_KEY);
    }

    public static String decrypt(String base64) {
        return decrypt(base64, DEFAULT_KEY);
    }

    public static String encrypt(String text, String key) {
        return Base64.encode(run(Cipher.ENCRYPT_MODE, text.getBytes(UTF_8), key));
    }

    public static String decrypt(String base64, String key) {
        if (base64 == null || base64.length() == 0) {
            return "";
        }
        return new String(run(Cipher.DECRYPT_MODE, Base64.decodeToBytes(base64), key), UTF_8);
    }

    /**
     * The key followed by the text encrypted under it, so that the receiver can read both; an
     * empty key means a fresh one (the same layout as EncryptedRequestBuilder builds).
     */
    public static String encryptWithKey(String text, String key) {
        if (key == null || key.length() == 0) {
            key = generateKey();
        }
        return key + encrypt(text, key);
    }

    private static byte[] run(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(UTF_8), "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
