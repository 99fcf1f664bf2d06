/*
 * Turns the MD5 digest of a string, taken as UTF-8, or of raw bytes into 32 lowercase hex
 * characters, and gives an empty string when the digest cannot be computed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 计算md5摘要
     *
     * @param key 待计算的字符串
     * @return 十六进制摘要，失败时为空字符串
     */
    public static String md5(String key) {
        StringBuilder sb = new StringBuilder("");
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            // A null key is not caught here and throws NullPointerException.
            digest.update(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            digest = null;
        }
        byte[] bytes;
        if (digest != null) {
            bytes = digest.digest();
            for (int i = 0; i < bytes.length; i++) {
                // Single-digit hex is zero-padded, e.g. byte 0x0A becomes "0a", keeping two
                // characters per byte.
                if (Integer.toHexString(0xFF & bytes[i]).length() == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF & bytes[i]));
                } else {
                    sb.append(Integer.toHexString(0xFF & bytes[i]));
                }
            }
        }
        return sb.toString();
    }

    /** The MD5 of the bytes as 32 lowercase hex characters, or "" when MD5 is not available. */
    public static String md5(byte[] data) {
        StringBuilder sb = new StringBuilder();
        try {
            // Masking with 0xFF turns a negative byte such as -1 into 255, printed as "ff",
            // matching the string overload's output.
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b & 0xFF));
            }
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        return sb.toString();
    }
}
