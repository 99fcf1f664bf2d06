package com.fenritra.encrypt;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's default text cipher: AES-128 (ECB, PKCS5 padding) under the MD5 of a key text, with
 * URL-safe one-line Base64 ciphertext (callers append it to query strings as it is). The
 * one-argument forms use the app's own key; they protect stored values (user name, password,
 * loan status...) and the values sent to the app's servers, which hold the same key.
 */
public class DefaultCrypt {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final int BASE64_FLAGS = android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE;
    private static final String APP_KEY = "fenritra.default.crypt";

    public static String encrypt(String text) {
        return encrypt(text, APP_KEY);
    }

    public static String decrypt(String cipherText) {
        return decrypt(cipherText, APP_KEY);
    }

    public static String encrypt(String text, String key) {
        if (text == null) {
            text = "";
        }
        byte[] data = run(Cipher.ENCRYPT_MODE, text.getBytes(UTF_8), key);
        return android.util.Base64.encodeToString(data, BASE64_FLAGS);
    }

    public static String decrypt(String cipherText, String key) {
        if (cipherText == null || cipherText.length() == 0) {
            return "";
        }
        byte[] data = android.util.Base64.decode(cipherText, BASE64_FLAGS);
        return new String(run(Cipher.DECRYPT_MODE, data, key), UTF_8);
    }

    /**
     * A per-request key, encrypted with the app's key, to be sent beside the data encrypted with
     * it ("ikey" beside "sid").
     */
    public static String encryptKey(String key) {
        return encrypt(key);
    }

    /** A value (the device id, the logon token) sealed for the loan server, which reads it back. */
    public static String sign(String text) {
        return encrypt(text);
    }

    /**
     * The OAuth client key for the given package and key version (205 live, 400 test): the MD5
     * of "key:package:version", digested again rounds-1 times.
     */
    public static String generateClientKey(String packageName, int keyVersion, int rounds) {
        return derive("key:" + packageName + ":" + keyVersion, rounds);
    }

    /** The OAuth client secret, derived as generateClientKey with the label "secret". */
    public static String generateClientSecret(String packageName, int keyVersion, int rounds) {
        return derive("secret:" + packageName + ":" + keyVersion, rounds);
    }

    private static String derive(String seed, int rounds) {
        String value = seed;
        for (int i = 0; i < Math.max(rounds, 1); i++) {
            value = Md5Digest.digest(value);
        }
        return value;
    }

    private static byte[] run(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Md5Digest.md5Bytes(key.getBytes(UTF_8)), "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
