package unnamed;

/**
 * The encrypt/decrypt service that pages and requests use; CryptoHelper implements it on
 * com.fenritra.encrypt.
 */
public abstract class CryptoService {

    public abstract String encrypt(String text);

    public abstract String decrypt(String cipherText);

    public abstract String aesDecrypt(String baseStr, String password);
}
