package com.fenritra.encrypt;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Deterministic AES-128 (ECB, PKCS5 padding) with uppercase hex ciphertext, so that equal plain
 * texts give equal cipher texts: the bank sender numbers in t_sms_bank are stored and looked up
 * encrypted (SmsBankDao). The protect e-mail is stored encrypted and compared decrypted, ignoring case.
 * The key is the MD5 of the password, or of the app's own password for the one-argument forms.
 */
public class SimpleAES {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String DEFAULT_PASSWORD = "fenritra.simple.aes";

    public static String encrypt(String text) {
        return encrypt(text, DEFAULT_PASSWORD);
    }

    public static String decrypt(String hex) {
        return decrypt(hex, DEFAULT_PASSWORD);
    }

    public static String encrypt(String text, String password) {
        return Md5Digest.toHex(run(Cipher.ENCRYPT_MODE, text.getBytes(UTF_8), password)).toUpperCase();
    }

    public static String decrypt(String hex, String password) {
        if (hex == null || hex.length() == 0) {
            return "";
        }
        return new String(run(Cipher.DECRYPT_MODE, Md5Digest.fromHex(hex), password), UTF_8);
    }

    private static byte[] run(int mode, byte[] data, String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Md5Digest.md5Bytes(password.getBytes(UTF_8)), "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
