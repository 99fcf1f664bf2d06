/*
 * Uploads screenshot metadata (capture time, page class name and page URL) as a JSON string in a
 * single "data" form field, posted to the screenshot upload URL. The POST runs on the IO
 * scheduler, and a response counts as accepted only if its text contains "resultCode":0. Accepted
 * responses reach an empty handler on the main thread. One instance is created lazily through a
 * holder class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class ScreenshotReporter {

    private ScreenshotReporter() {}

    /**
     * The JVM initializes SingletonHolder on the first getInstance call, and its
     * class-initialization lock makes sure the instance is created once.
     */
    static class SingletonHolder {
        private static ScreenshotReporter INSTANCE = new ScreenshotReporter();
    }

    public static ScreenshotReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void uploadScreenshot(final String screenshotTime, final String pageClassName, final String pageUrl) {
        Logger.log("ScreenShot", screenshotTime + " " + pageClassName + " " + pageUrl);
        // The upload URL is read on the calling thread; observeOn(io) moves the POST and the
        // filter onto an IO thread.
        Observable.just(UrlConfig.getInstance().getScreenshotUploadUrl())
                .observeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        return HttpClient.getInstance().postRequest(url,
                                buildScreenshotParams(screenshotTime, pageClassName, pageUrl));
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String result) throws Exception {
                        Logger.log("ScreenShot", result);
                        // This is a plain substring match: {"resultCode":0,...} passes, while
                        // {"resultCode":1} or a spaced "resultCode": 0 is filtered out.
                        return StringUtils.contains(result, "\"resultCode\":0");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }

                    public void handleResult(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Builds one name-value pair whose value is the JSON text, e.g.
     * {"screenshotTime":"...","pageClassName":"...","pageUrl":"..."}.
     */
    private List<HttpRequestParam> buildScreenshotParams(String screenshotTime, String pageClassName, String pageUrl) {
        JSONObject object = new JSONObject();
        try {
            object.put("screenshotTime", screenshotTime);
            object.put("pageClassName", pageClassName);
            object.put("pageUrl", pageUrl);
        } catch (JSONException e) {
            // A JSONException is only logged; the partly filled object is still sent.
            Logger.logException(e);
        }
        List<HttpRequestParam> requestParams = new ArrayList<HttpRequestParam>();
        requestParams.add(new NameValueParam("data", object.toString()));
        return requestParams;
    }
}
