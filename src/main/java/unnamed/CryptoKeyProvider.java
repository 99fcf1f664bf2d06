package unnamed;

import com.fenritra.encrypt.AES;

import java.security.SecureRandom;

/**
 * Fresh random values for requests: per-request encryption keys and the nonce of the signed
 * headers.
 */
public class CryptoKeyProvider {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random 16-character key. */
    public static String generateKey() {
        return AES.generateKey();
    }

    /** A random 32-character nonce. */
    public static String generateNonce() {
        StringBuilder nonce = new StringBuilder(32);
        for (int i = 0; i < 32; i++) {
            nonce.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return nonce.toString();
    }
}
