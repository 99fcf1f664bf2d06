/*
 * Fetches the account captcha image over HTTP and decodes it into a Bitmap sampled to the
 * requested size, through one lazily created shared instance.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Response;

/**
 * 获取账号验证码
 *
 */
public class CaptchaImageLoader extends BaseOAuthApi {
    private static CaptchaImageLoader instance;

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized CaptchaImageLoader buildDeviceHeader() {
        if (instance == null) {
            instance = new CaptchaImageLoader();
        }
        return instance;
    }

    /**
     * Returns null when the response is unsuccessful or any exception is thrown; errors are only
     * logged.
     */
    public Bitmap loadCaptchaBitmap(int width, int height) {
        Logger.log("===> 获取图形验证码");
        String url = ApiUrls.user.captchaUrl;
        Response response = null;
        InputStream stream = null;
        Bitmap codeBitmap = null;
        try {
            List<HttpRequestParam> requestParams = new ArrayList<HttpRequestParam>();
            requestParams.add(new NameValueParam("register_type", "third_email"));
            response = doPlainRequest(url, requestParams, HeaderBuilder.newBuilder().addHeaders(buildLocal1Header()).addHeaderList(buildBaseHeaders("1")).build());
            if (response.isSuccessful()) {
                stream = response.body().byteStream();
                codeBitmap = BitmapUtils.decodeSampledBitmap(stream, width, height);
            }
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            // Both the response and its body stream are closed after success, failure or exception
            // alike.
            ResponseCloseUtil.closeQuietly(response);
            ResponseCloseUtil.closeQuietly(stream);
        }
        return codeBitmap;
    }
}
