package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.beltezo.sms.ui.liveness.model.RCAuthorVo;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a card picture to the OCR server chosen with setUrl and hands the answer to the handler
 * on the main thread. The picture goes as the multipart part "file", next to an empty "data" part
 * (LivenessRequestUtil.addFilePart); recognizeRc also signs the request with the page's
 * risk-control account (LivenessRequestUtil.buildCommonParams). An HTTP 200 answer's body goes to
 * onRawResult; any other answer to onError(body, HTTP code, reason), and a failed request to
 * onError("", -1, message).
 */
public class OcrClient {

    private static volatile String url;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void setUrl(String url) {
        OcrClient.url = url;
    }

    public static void recognize(byte[] image, OcrResultHandler handler) {
        send(url, image, new RequestHeader[0], handler);
    }

    public static void recognizeRc(byte[] image, RCAuthorVo author, OcrResultHandler handler) {
        send(url, image, LivenessRequestUtil.buildCommonParams(author), handler);
    }

    private static void send(final String target, byte[] image, final RequestHeader[] headers,
                             final OcrResultHandler handler) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        LivenessRequestUtil.addFilePart(builder, image, null);
        final MultipartBody body = builder.build();
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String text = "";
                String message;
                try {
                    Response response = HttpClient.getInstance().postRequestResponse(target, body, headers);
                    code = response.code();
                    message = response.message();
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        text = responseBody.string();
                    }
                } catch (NetworkException | IOException e) {
                    Logger.error(e);
                    message = String.valueOf(e.getMessage());
                }
                final int status = code;
                final String answer = text;
                final String reason = message;
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == 200) {
                            handler.onRawResult(answer);
                        } else {
                            handler.onError(answer, status, reason);
                        }
                    }
                });
            }
        });
    }
}
