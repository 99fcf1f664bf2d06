package unnamed;

import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the bundled database (assets/&lt;dbName&gt;) in place before DatabaseHelper opens the file.
 */
class DatabasePreparer {
    /**
     * No database file yet, as on a first start.
     */
    static final int STATE_MISSING = 0;
    /**
     * A database file exists but is empty, so it must be laid anew.
     */
    static final int STATE_EMPTY = 1;
    /**
     * The database file is in place and can be opened.
     */
    static final int STATE_READY = 2;

    static int getPrepareState(String dbDir, String dbPath) {
        File dbFile = new File(dbPath);
        if (!dbFile.exists()) {
            return STATE_MISSING;
        }
        return dbFile.length() == 0 ? STATE_EMPTY : STATE_READY;
    }

    /**
     * Copies the bundled database to dbPath, creating dbDir. The copy is written beside the target
     * and renamed, so a failed copy leaves no half-written database behind. The bundled file is
     * not encrypted, so dbKey is not applied.
     */
    static void prepare(String dbDir, String dbPath, Resources resources, String dbName, String dbKey) {
        File dir = new File(dbDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create database folder " + dbDir);
        }
        File dbFile = new File(dbPath);
        File tempFile = new File(dbPath + ".tmp");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resources.getAssets().open(dbName);
            out = new FileOutputStream(tempFile);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.close();
            out = null;
            if (dbFile.exists() && !dbFile.delete() || !tempFile.renameTo(dbFile)) {
                throw new IOException("cannot move " + tempFile + " to " + dbFile);
            }
        } catch (IOException e) {
            tempFile.delete();
            throw new IllegalStateException("cannot prepare database " + dbPath, e);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.error("DatabasePreparer", e);
            }
        }
    }
}
