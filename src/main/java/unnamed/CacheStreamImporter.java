/*
 * Keeps one eagerly created instance whose importStream passes the stream to the inherited
 * writeStream, so loading errors reach the caller.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Singleton
 */
public class CacheStreamImporter extends CacheStreamWriter {
    private static final CacheStreamImporter INSTANCE;

    static {
        INSTANCE = new CacheStreamImporter();
    }

    public static CacheStreamImporter getInstance() {
        return INSTANCE;
    }

    public void importStream(InputStream inputStream) throws IOException, CacheException {
        super.writeStream(inputStream);
    }
}
