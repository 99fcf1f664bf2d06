/*
 * Hands an input stream to the CacheManager built from the application's database config;
 * writeStream is final, so subclasses cannot change it.
 */
package unnamed;

import com.fenritra.base.application.BaseApplication;

import java.io.IOException;
import java.io.InputStream;

public class CacheStreamWriter {
    protected final void writeStream(InputStream inputStream) throws IOException, CacheException {
        CacheManager.getInstance(BaseApplication.buildDatabaseConfig()).loadStream(inputStream);
    }
}
