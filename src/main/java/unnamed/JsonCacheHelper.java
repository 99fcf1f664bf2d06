/*
 * Stores JSON strings as files in AppPaths.CACHE_DIR, encrypted with DefaultCrypt by default, and
 * reads them back decrypted. Each named save or read method goes through writeCacheFile or
 * readCacheFile with a fixed file name, so a save replaces that file's previous contents entirely.
 * Errors are logged and never thrown to callers.
 */
package unnamed;

import com.fenritra.encrypt.DefaultCrypt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 存放临时JSON，内容加密后保存
 */
public class JsonCacheHelper {

    public static void saveTmpJson(String tmpJson) {
        writeCacheFile(tmpJson, "tmp.json");
    }

    public static void saveLocationJson(String locationJson) {
        writeCacheFile(locationJson, "location.json");
    }

    public static String readLocationJson() {
        return readCacheFile("location.json");
    }

    public static void saveSubmitDataJson(String submitDataJson) {
        writeCacheFile(submitDataJson, "submitDataJsParser.json");
    }

    public static void saveRecommendBankList(String recommendBankListJson) {
        writeCacheFile(recommendBankListJson, "recommendBankList.json");
    }

    public static String readRecommendBankList() {
        return readCacheFile("recommendBankList.json");
    }

    public static void writeCacheFile(String content, String filename, boolean encrypt) {
        File file;
        OutputStream ous = null;
        try {
            file = new File(AppPaths.CACHE_DIR, filename);//缓存目录
            // The old file is removed first so that createNewFile can succeed. If deletion fails,
            // the file still exists, createNewFile returns false and the method returns, leaving
            // the old contents in place.
            if (file.exists()) {//判断文件是否存在
                boolean deleted = file.delete();
                if (!deleted) {
                    Logger.logMessage("JsonCacheHelper", "删除缓存文件失败");
                }
            }
            boolean newFile = file.createNewFile();//如果该抽象路径名指定的文件不存在,则创建这个文件
            if (!newFile) {
                Logger.logMessage("JsonCacheHelper", "创建缓存文件失败");
                return;
            }
            ous = new FileOutputStream(file);
            // Encryption happens inside the try, so a crypto failure is caught by the generic
            // handler and leaves the newly created file empty. getBytes uses the platform default
            // charset, which FileReader also uses when reading back.
            content = encrypt ? DefaultCrypt.encrypt(content) : content;
            ous.write(content.getBytes());
        } catch (IOException e) {
            Logger.logException(e);
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            if (ous != null) {
                try {
                    ous.close();
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
        }
    }

    private static void writeCacheFile(String content, String filename) {
        writeCacheFile(content, filename, true);
    }

    private static String readCacheFile(String filename) {

        String read = JsonCacheHelper.readFileText(AppPaths.CACHE_DIR + filename);
        // An empty or missing file reads as "" and skips decryption, so a cache that was never
        // saved returns "".
        return StringUtils.isNotEmpty(read) ? DefaultCrypt.decrypt(read) : "";

    }

    private static String readFileText(String path) {

        StringBuilder builder = new StringBuilder(500);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String readLine;
            // readLine drops line terminators, so multi-line content comes back joined without
            // newlines. A missing file throws FileNotFoundException, which is logged, and the
            // method returns "".
            while ((readLine = reader.readLine()) != null) {
                builder.append(readLine);
            }
        } catch (IOException e) {
            Logger.logException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
        }
        return builder.toString();
    }


}
