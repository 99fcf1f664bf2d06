package unnamed;

import java.io.File;

/**
 * Common, usually, or simple file operation.
 */
public class FileUtil {

    /**
     * Create the folders so that the filepath exists
     *
     * @param filePath
     */
    public static void ensureDirectory(File filePath) {
        if (filePath == null) {
            return;
        }
        // mkdirs also returns false when the directory already exists, so existing paths get
        // logged too.
        if (!filePath.mkdirs()) {
            Logger.error("Mkdirs error,path: " + filePath.getPath());
        }
    }



}
