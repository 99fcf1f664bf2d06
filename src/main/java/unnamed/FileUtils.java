package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers: copying, reading, deleting, the app's cache folders and the storage root.
 */
public class FileUtils {

    /**
     * Writes the whole stream to the file, replacing what the file held. Missing parent folders
     * are created. The stream is read to its end but not closed.
     */
    public static void copyStreamToFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            out.close();
        }
    }

    /** Copies src over dest; missing parent folders of dest are created. */
    public static void copyFile(File src, File dest) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            copyStreamToFile(in, dest);
        } finally {
            in.close();
        }
    }

    /**
     * Copies the folder with everything in it to destPath, keeping its layout. A file that fails
     * to copy is logged and skipped; a missing source copies nothing.
     */
    public static void copyDirectory(String srcPath, String destPath) {
        File[] children = new File(srcPath).listFiles();
        if (children == null) {
            return;
        }
        new File(destPath).mkdirs();
        for (File child : children) {
            String target = destPath + File.separator + child.getName();
            if (child.isDirectory()) {
                copyDirectory(child.getPath(), target);
            } else {
                try {
                    copyFile(child, new File(target));
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
        }
    }

    public static void deleteFile(String path) {
        deleteFile(new File(path));
    }

    /** Deletes the file, or the folder with everything in it. A missing file is left alone. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            deleteFiles(file.getPath());
        }
        file.delete();
    }

    /** Deletes the folder with everything in it. */
    public static void deleteDirectory(String path) {
        deleteFile(new File(path));
    }

    /** Deletes everything inside the folder and keeps the folder itself. */
    public static void deleteFiles(String dirPath) {
        File[] children = new File(dirPath).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /** A file that exists and holds at least one byte. */
    public static boolean isValidFile(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    /** The whole file as UTF-8 text, or null when it is missing or cannot be read. */
    public static String readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                byte[] data = new byte[(int) file.length()];
                int off = 0;
                int read;
                while (off < data.length && (read = in.read(data, off, data.length - off)) != -1) {
                    off += read;
                }
                return new String(data, 0, off, "UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Logger.logException(e);
            return null;
        }
    }

    /** The MD5 of the file's bytes as 32 lowercase hex digits, or "" when it cannot be read. */
    public static String getFileDigest(String path) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(path);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            Logger.logException(e);
            return "";
        }
    }

    /**
     * Writes the data of a data URL ("data:image/png;base64,...." or plain URL-encoded text after
     * the comma) to the file. Returns false, after logging, when the URL cannot be decoded or
     * written.
     */
    public static boolean writeToFile(String dataUrl, File file) {
        int comma = dataUrl.indexOf(',');
        if (comma < 0) {
            return false;
        }
        String header = dataUrl.substring(0, comma);
        String payload = dataUrl.substring(comma + 1);
        try {
            byte[] data = header.endsWith(";base64")
                    ? Base64.decode(payload, Base64.DEFAULT)
                    : URLDecoder.decode(payload, "UTF-8").getBytes("UTF-8");
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return true;
        } catch (IllegalArgumentException | IOException e) {
            Logger.logException(e);
            return false;
        }
    }

    /** Saves the bitmap as a JPEG at full quality. Returns false, after logging, on failure. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Logger.logException(e);
            return false;
        }
    }

    /**
     * A local file with the content of a picked Uri: the file itself for a file Uri, else a copy
     * of the content in the image cache folder. Null, after logging, when it cannot be read.
     */
    public static File getFileFromUri(Uri uri, Context context) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(AppPaths.IMAGE_CACHE_DIR + "picked_" + System.currentTimeMillis());
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                copyStreamToFile(in, file);
            } finally {
                in.close();
            }
            return file;
        } catch (IOException | SecurityException e) {
            Logger.logException(e);
            return null;
        }
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Creates the app's cache and picture folders under AppPaths that are missing. */
    public static void createCacheDirs() {
        String[] dirs = {AppPaths.CACHE_DIR, AppPaths.IMAGE_CACHE_DIR, AppPaths.USER_CACHE_PATH,
                AppPaths.IMAGE_DIR, AppPaths.IMAGE_SAVE_DIR};
        for (String dir : dirs) {
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * The folder the app keeps its own cached files under: its external files folder while
     * external storage is mounted, else its internal files folder.
     */
    public static String getRootPath(Context context) {
        File dir = isExternalStorageMounted() ? context.getExternalFilesDir(null) : null;
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
