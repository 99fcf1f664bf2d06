/*
 * Exposes one process-wide CryptoService whose decrypt, encrypt and aesDecrypt calls pass their
 * strings unchanged to the DefaultCrypt and AES library routines and return their results.
 */
package unnamed;

import com.fenritra.encrypt.AES;
import com.fenritra.encrypt.DefaultCrypt;

/**
 * 数据加密处理类
 */
public class CryptoHelper extends CryptoService {
    private static CryptoHelper sInstance = null;

    private CryptoHelper(){

    }

    /**
     * "synchronized"保证了多线程环境下的“单实例”
     */
    public static synchronized CryptoHelper getInstance(){
        // The method-level lock makes the null check and the creation a single step, so concurrent
        // first callers still end up with one instance.
        if(sInstance == null){
            sInstance = new CryptoHelper();
        }
        return sInstance;
    }

    /**
     * 解密服务
     */
    @Override
    public String decrypt(String key) {
        return DefaultCrypt.decrypt(key);
    }

    /**
     * AES解密
     */
    @Override
    public String aesDecrypt(String baseStr, String password) {
        return AES.decrypt(baseStr, password);
    }

    /**
     * 加密服务
     */
    @Override
    public String encrypt(String key) {
        return DefaultCrypt.encrypt(key);
    }

}
