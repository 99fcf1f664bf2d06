/*
 * Writes a page's HTML to a per-site cache folder in the background, naming the file by the MD5 of
 * the URL without its query and storing all four fields encrypted in one JSON object. savePageHtml
 * returns at once; an IO-thread chain creates the folder, removes any old file, creates a new one
 * and writes it, logging any failure.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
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
    private static final String htmlDirPath = AppPaths.CACHE_DIR + "html" + File.separator;

    /**
     * 将页面HTML保存到本地文件中
     */
    public static void savePageHtml(final String siteCode, final String pageUrl, final String pageCode, final String pageHtml) {
        // pageCode may be empty; the other three must be present or nothing is saved.
        if (StringUtils.isEmpty(siteCode) || StringUtils.isEmpty(pageUrl) || StringUtils.isEmpty(pageHtml)) {
            return;
        }
        String[] split = pageUrl.split("\\?");
        // An empty array arises only when the URL is question marks alone, e.g. ? splits to
        // nothing once trailing empty parts are dropped.
        if (split.length <= 0) {
            return;
        }
        // 页面Url经过MD5后作为本地缓存的文件名，防止Url中包含文件名不可用的字符。
        final String fileName = Md5Digest.digest(split[0]) + ".html";

        Logger.log("loanjs", split[0] + " MD5 name " + fileName);

        // just emits on the caller's thread; observeOn moves every later step, including folder
        // and file work, onto an IO thread.
        Observable.just(htmlDirPath + siteCode + File.separator).observeOn(Schedulers.io()).map(new Function<String, File>() {
            @Override
            public File apply(String filePath) throws Exception {
                File fileDir = new File(filePath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                return fileDir;
            }
        }).map(new Function<File, File>() {
            @Override
            public File apply(File dir) throws Exception {
                File file = new File(dir, fileName);
                if (file.exists()) {
                    Logger.log("loanjs", fileName + "已存在，先删除，再创建");
                    boolean isDelete = file.delete();
                    if (!isDelete) {
                        Logger.log("loanjs", fileName + "删除失败");
                    }
                }
                return file;
            }
        }).filter(new Predicate<File>() {
            @Override
            public boolean test(File file) throws Exception {
                // createNewFile returns false if a file reappeared after the delete, which drops
                // the item so nothing is written and no error is raised; an IOException here goes
                // to onError.
                return file.createNewFile();
            }
        }).map(new Function<File, Object>() {
            @Override
            public Object apply(File file) throws Exception {
                String json = buildPageJson(siteCode, pageUrl, pageCode, pageHtml);
                OutputStream output = null;
                try {
                    output = new FileOutputStream(file);
                    // Only FileNotFoundException is caught here; other write errors propagate to
                    // onError.
                    output.write(json.getBytes());

                } catch (FileNotFoundException e) {
                    Logger.logError(e);
                } finally {
                    if (output != null) {
                        output.close();
                    }
                }
                // A placeholder is emitted because RxJava 2 does not allow null values from map.
                return new Object();
            }
        }).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object t) {

            }

            @Override
            public void onError(Throwable e) {
                Logger.logError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 各字段加密后组成JSON
    private static String buildPageJson(String siteCode, String pageUrl, String pageCode, String pageHtml) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("siteCode", CryptoHelper.getInstance().encrypt(siteCode));
        json.put("pageUrl", CryptoHelper.getInstance().encrypt(pageUrl));
        json.put("pageCode", CryptoHelper.getInstance().encrypt(pageCode));
        json.put("pageHtml", CryptoHelper.getInstance().encrypt(pageHtml));
        return json.toString();
    }
}
