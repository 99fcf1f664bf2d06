package unnamed;

import com.fenritra.encrypt.DefaultCrypt;

/**
 * Seals a request for the forum server: sid is the data encrypted with a fresh key, ikey that key
 * encrypted with the app's key. Both go together.
 */
public class SessionKeyEncoder {

    private final String sid;
    private final String ikey;

    public SessionKeyEncoder(String data) {
        String key = CryptoKeyProvider.generateKey();
        this.sid = DefaultCrypt.encrypt(data, key);
        this.ikey = DefaultCrypt.encryptKey(key);
    }

    public String getSid() {
        return sid;
    }

    public String getIkey() {
        return ikey;
    }
}
