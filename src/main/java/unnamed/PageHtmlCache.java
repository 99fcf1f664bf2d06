package unnamed;

import com.fenritra.encrypt.Md5Digest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名：PageHtmlCache 描述：页面HTML对象静态缓存类
 *
 */

public class PageHtmlCache {

    // 保存页面HTML文件的目录
    private static final String htmlDirPath = AppPaths.cacheRoot + "html" + File.separator;

    /**
     * 将页面HTML保存到本地文件中
     */
    public static void savePageHtml(final String siteCode, final String pageUrl, final String pageCode, final String pageHtml) {
        // pageCode is not checked; it is encrypted as given.
        if (StringUtils.isEmpty(siteCode) || StringUtils.isEmpty(pageUrl) || StringUtils.isEmpty(pageHtml)) {
            return;
        }
        // Strips the query: "a/b.html?x=1" gives "a/b.html", so all queries of one page share one
        // cache file. A URL made only of "?" splits to an empty array.
        String[] split = pageUrl.split("\\?");
        if (split.length <= 0) {
            return;
        }
        // 页面Url经过MD5后作为本地缓存的文件名，防止Url中包含文件名不可用的字符。
        final String fileName = Md5Digest.a(split[0]) + ".html";

        Logger.log("loanjs", split[0] + " MD5 name " + fileName);

        // The file goes to cacheRoot/html/<siteCode>/<md5>.html, and the directory is created on
        // first use.
        dnt.b(htmlDirPath + siteCode + File.separator).a(dte.b()).b(new dow<String, File>() {
            @Override
            public File apply(String filePath) throws Exception {
                File fileDir = new File(filePath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                return fileDir;
            }
        }).b(new dow<File, File>() {
            @Override
            public File apply(File dir) throws Exception {
                File file = new File(dir, fileName);
                // An old copy is deleted before writing. A failed delete is only logged.
                if (file.exists()) {
                    Logger.log("loanjs", fileName + "已存在，先删除，再创建");
                    boolean isDelete = file.delete();
                    if (!isDelete) {
                        Logger.log("loanjs", fileName + "删除失败");
                    }
                }
                return file;
            }
        }).a(new doy<File>() {
            @Override
            public boolean a(File file) throws Exception {
                return file.createNewFile();
            }
        }).b(new dow<File, Object>() {
            @Override
            public Object apply(File file) throws Exception {
                String json = buildPageJson(siteCode, pageUrl, pageCode, pageHtml);
                OutputStream output = null;
                try {
                    // The bytes use the platform default charset. FileNotFoundException is only
                    // logged; other IO errors leave this step and reach the error callback.
                    output = new FileOutputStream(file);
                    output.write(json.getBytes());

                } catch (FileNotFoundException e) {
                    Logger.logError(e);
                } finally {
                    if (output != null) {
                        output.close();
                    }
                }
                return new Object();
            }
        }).c(new dnz<Object>() {
            @Override
            public void a(doh d) {

            }

            @Override
            public void a_(Object t) {

            }

            @Override
            public void a(Throwable e) {
                Logger.logError(e);
            }

            @Override
            public void e_() {
            }
        });
    }

    // 各字段加密后组成JSON
    private static String buildPageJson(String siteCode, String pageUrl, String pageCode, String pageHtml) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("siteCode", CryptoHelper3.getInstance().encrypt(siteCode));
        json.put("pageUrl", CryptoHelper3.getInstance().encrypt(pageUrl));
        json.put("pageCode", CryptoHelper3.getInstance().encrypt(pageCode));
        json.put("pageHtml", CryptoHelper3.getInstance().encrypt(pageHtml));
        return json.toString();
    }
}
