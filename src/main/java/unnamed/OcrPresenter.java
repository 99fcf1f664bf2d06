/*
 * Sends a card image for OCR and reports the outcome to one caller-supplied callback.
 * recognizeBankCard and recognizeIdCard store the callback and the image. dispatchRecognition then
 * picks the request path from sdkType, which the constructor sets to 2. Each path sets OcrClient's
 * URL, records cardType and starts the request with the shared resultHandler. That handler parses
 * the returned JSON into the result class matching cardType and calls the callback. listener and
 * cardType are single fields, so each new request overwrites them, and any answer that arrives
 * later is handled with the latest values.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.welvarex.LFBasePresenter;
import com.beltezo.sms.ui.liveness.model.RCAuthorVo;
import com.beltezo.sms.ui.sensetime.scancard.model.BankCardResult;
import com.beltezo.sms.ui.sensetime.scancard.model.BaseCardResult;
import com.beltezo.sms.ui.sensetime.scancard.model.IdCardResult;
import com.beltezo.sms.ui.sensetime.scancard.model.RCBankCardResult;
import com.beltezo.sms.ui.sensetime.scancard.model.RCIdCardResult;

public class OcrPresenter extends LFBasePresenter {
    /**
     * Values 1 and 2 are the bank and ID card results of the requestOcr path, and 3 and 4 those of
     * the RC path. configureRequest sets it and resultHandler reads it.
     */
    private int cardType;
    private byte[] imageData;
    private RecognitionCallback listener;
    private RCAuthorVo author;
    /**
     * 2 selects requestRcOcr and 1 selects requestOcr; any other value starts no request.
     */
    private int sdkType;
    private BaseCardResult cardResult;

    public OcrPresenter() {
        setSdkType(2);
    }

    public void recognizeBankCard(byte[] imageData, RecognitionCallback callback) {
        // The callback is stored before the null check, so a null callback also replaces the
        // previous one and a pending result then reaches no one.
        listener = callback;
        if (imageData == null || callback == null) {
            return;
        }
        this.imageData = imageData;
        // The second flag only matters for ID cards, so it is false here.
        dispatchRecognition(true, false);
    }

    public void recognizeIdCard(byte[] imageData, RecognitionCallback callback) {
        listener = callback;
        if (imageData == null || callback == null) {
            return;
        }
        this.imageData = imageData;
        // On the RC path, the true flag selects the V2 ID card URL.
        dispatchRecognition(false, true);
    }

    private void dispatchRecognition(boolean isBankCard, boolean isNativeRcIdCard) {
        if (sdkType == 2) {
            requestRcOcr(isBankCard, isNativeRcIdCard);
        } else if (sdkType == 1) {
            requestOcr(isBankCard);
        }
        //释放图片资源
        releaseImage();
    }

    private OcrResultHandler resultHandler = new OcrResultHandler() {
        @Override
        public void onRawResult(String result) {
            if (listener != null) {
                if (!TextUtils.isEmpty(result)) {
                    Logger.info(result);
                    Gson gson = new Gson();
                    try {
                    // cardType selects the result class; a value outside 1..4 leaves cardResult as
                    // an earlier result or null.
                    switch (cardType) {
                        case 1:
                            cardResult = gson.fromJson(result, BankCardResult.class);
                            break;
                        case 2:
                            cardResult = gson.fromJson(result, IdCardResult.class);
                            break;
                        case 3:
                            cardResult = gson.fromJson(result, RCBankCardResult.class);
                            break;
                        case 4:
                            cardResult = gson.fromJson(result, RCIdCardResult.class);
                            ((RCIdCardResult) cardResult).source = result;
                            break;
                    }
                    } catch (JsonParseException e) {
                        listener.onError("", 400, "OCR在线银行卡解析数据失败");
                        listener.onRawResult(result);
                        return;
                    }
                    listener.onSuccess(cardResult);
                } else {
                    // A null or empty response counts as an error but still reaches onRawResult
                    // below.
                    listener.onError("", 400, "OCR在线银行卡解析数据失败");
                }
                // Each path through this method calls onRawResult exactly once, after onSuccess or
                // onError.
                listener.onRawResult(result);
            }
        }

        @Override
        public void onError(String errorMsg, int errorCode, String logId) {
            // The base onError does nothing; errorMsg is also passed on as the raw result.
            super.onError(errorMsg, errorCode, logId);
            Logger.warn("decodeCardResult failed error:" + logId);
            if (listener != null) {
                listener.onError(errorMsg, errorCode, logId);
                listener.onRawResult(errorMsg);
            }
        }
    };

    private void requestOcr(boolean isBankOcr) {
        if (isBankOcr) {
            configureRequest(ServerHosts.url("ocr/parse_bankcard_ocr_result"), 1);
        } else {
            configureRequest(ServerHosts.url("ocr/parse_idcard_ocr_result"), 2);
        }
        // Uses the image stored by the recognize call; releaseImage runs only after this call
        // returns.
        OcrClient.recognize(imageData, resultHandler);
    }

    private void requestRcOcr(boolean isBankOcr, boolean isIdCardRc) {
        if (isBankOcr) {
            configureRequest(UrlConfig.getInstance().getBankCardForAppUrl(), 3);
        } else {
            String idCardRecognizeUrl = isIdCardRc
                    ? UrlConfig.getInstance().getIdCardV2Url()
                    : UrlConfig.getInstance().getIdCardForAppUrl();
            configureRequest(idCardRecognizeUrl, 4);
        }
        // The RC request also carries an author; getAuthor supplies a blank one when none was set.
        OcrClient.recognizeRc(imageData, getAuthor(), resultHandler);
    }

    /**
     * The URL is set on OcrClient as a whole rather than per request, so it must be set before the
     * recognize call that follows.
     */
    private void configureRequest(String url, int index) {
        OcrClient.setUrl(url);
        cardType = index;
    }

    public interface RecognitionCallback {
        /**
         * 识别成功的接口
         *
         * @param result 解析后的卡片结果
         */
        void onSuccess(BaseCardResult result);


        /**
         * 原始结果回调
         *
         * @param result 原始结果
         */
        void onRawResult(String result);

        /**
         * 识别失败的回调
         */
        void onError(String statusCode, int errorMsg, String logId);

    }

    private void releaseImage() {
        if (imageData != null) {
            imageData = null;
        }
    }

    public void setAuthor(RCAuthorVo author) {
        this.author = author;
    }

    private RCAuthorVo getAuthor() {
        if (author == null) {
            // A new blank author is built on each call, so calling setAuthor is optional.
            return new RCAuthorVo("", "");
        } else {
            return author;
        }
    }

    private void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }
}
