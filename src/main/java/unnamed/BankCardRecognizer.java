/*
 * Sends a JPEG of a bank card to the "ocr/bankcard/sdk" server path and turns the reply into a
 * call on the caller's callback. recognize first builds an upload callback, then passes the bytes,
 * the configured appId and appSecret, side and compress to HttpUploader. A reply body is parsed
 * with BankCardParser and its status is checked before the card is handed over. A null
 * BankCardCallback means the outcome is only logged.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import cn.welvarex.bankcard.LFBankCard;

public class BankCardRecognizer {

    /**
     * bytes must be non-null, because its length is logged before anything else.
     */
    public void recognize(int side, boolean compress,
                          byte[] bytes,
                          BankCardCallback callback) {

        LogUtil.log("file length:" + bytes.length);

        UploadResponseCallback responseCallback = new UploadResponseCallback() {
            @Override
            public void onError(int code, String msg) {
                Log.e("LFCardDetector", "error:" + code + ";" + msg);
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    BankCardRecognitionResult result = BankCardParser.parse(response);
                    if (result != null) {
                        LogUtil.log("response:" + response);
                        // Only the exact status "OK" counts as success; any other status,
                        // including null from unparseable JSON, becomes the onFailure message.
                        if ("OK".equals(result.getStatus())) {
                            if (callback != null) {
                                // An "OK" reply without a "result" object still fails with the
                                // parse-error message.
                                if (result.getCard() != null) {
                                    callback.onSuccess(result.getCard());
                                } else {
                                    Log.e("LFCardDetector", "解析数据失败");
                                    callback.onFailure("解析数据失败");
                                }
                            }
                        } else {
                            Log.e("LFCardDetector", "errorCode:" + result.getStatus());
                            if (callback != null) {
                                callback.onFailure(result.getStatus());
                            }
                        }
                    } else {
                        Log.e("LFCardDetector", "解析数据失败");
                        if (callback != null) {
                            callback.onFailure("解析数据失败");
                        }
                    }
                } else {
                    // An empty body is reported as a failed request.
                    Log.e("LFCardDetector", "请求失败");
                    if (callback != null) {
                        callback.onFailure("请求失败");
                    }
                }
            }
        };

        HttpUploader.uploadImage(ServerHosts.url("ocr/bankcard/sdk"),
                SdkConfig.appId,
                SdkConfig.appSecret,
                side,
                compress,
                bytes,
                responseCallback);
    }


    /**
     * Receives the outcome of recognize; onFailure gets either the server status, the uploader's
     * message or one of the fixed messages above.
     */
    public interface BankCardCallback {

        /**
         * 请求成功
         */
        void onSuccess(LFBankCard card);

        /**
         * 请求失败
         */
        void onFailure(String errorMsg);
    }
}
