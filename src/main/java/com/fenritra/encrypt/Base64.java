package com.fenritra.encrypt;

import java.nio.charset.Charset;

/**
 * Base64 over UTF-8 text, one line, no line breaks (the result goes into URLs, headers, JSON and
 * the user agent).
 */
public class Base64 {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return encode(text.getBytes(UTF_8));
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decodeToBytes(String base64) {
        return android.util.Base64.decode(base64, android.util.Base64.NO_WRAP);
    }

    public static String decode(String base64) {
        if (base64 == null) {
            return "";
        }
        return new String(decodeToBytes(base64), UTF_8);
    }
}
