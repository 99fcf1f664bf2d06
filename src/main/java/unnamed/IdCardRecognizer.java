/*
 * Uploads a JPEG of an ID card to the "ocr/idcard/sdk" server path and checks the parsed reply
 * before reporting it. recognize wraps the caller's IdCardCallback in an upload callback, then
 * passes the bytes, appId, appSecret, side and compress to HttpUploader. The reply goes through
 * IdCardParser and then a fixed chain of checks: status "OK", a validity object with at least one
 * true flag, a side matching idCardSide, and a card object. The first failed check sends its
 * message to onFailure. Passing all of them marks the card with its side and calls onSuccess.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import cn.welvarex.idcard.LFIDCard;

public class IdCardRecognizer {

    /**
     * bytes must be non-null because its length is logged first; idCardSide 0 expects "front", 1
     * expects "back", and any other value skips the side check.
     */
    public void recognize(int side, boolean compress,
                          byte[] bytes,
                          int idCardSide,
                          IdCardCallback callback) {

        LogUtil.log("file length:" + bytes.length);

        UploadResponseCallback responseCallback = new UploadResponseCallback() {
            @Override
            public void onError(int code, String msg) {
                // Only the message is logged and forwarded; the error code is dropped.
                Log.e("LFCardDetector", msg);
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    IdCardRecognitionResult result = IdCardParser.parse(response);
                    if (result != null) {
                        LogUtil.log("response:" + response);
                        // Any status other than exactly "OK", including null from invalid JSON,
                        // ends in onFailure with that status as the message.
                        if ("OK".equals(result.getStatus())) {
                            IdCardValidity validity = result.getValidity();
                            if (validity == null) {
                                Log.e("LFCardDetector", "解析数据失败");
                                if (callback != null) {
                                    callback.onFailure("解析数据失败");
                                }
                            } else if (!validity.isValid()) {
                                Log.e("LFCardDetector", "非身份证");
                                if (callback != null) {
                                    callback.onFailure("非身份证");
                                }
                            } else if (idCardSide == 0 && !"front".equals(result.getSide())) {
                                Log.e("LFCardDetector", "正反面不一致");
                                if (callback != null) {
                                    callback.onFailure("正反面不一致");
                                }
                            } else if (idCardSide == 1 && !"back".equals(result.getSide())) {
                                Log.e("LFCardDetector", "正反面不一致");
                                if (callback != null) {
                                    callback.onFailure("正反面不一致");
                                }
                            } else {
                                LFIDCard card = result.getCard();
                                if (card == null) {
                                    Log.e("LFCardDetector", "解析数据失败");
                                    if (callback != null) {
                                        callback.onFailure("解析数据失败");
                                    }
                                } else {
                                    // 保存类型
                                    if (callback != null) {
                                        // Passes 0 when the server said "front" and 1 for any
                                        // other side; this runs only when a callback exists.
                                        card.a("front".equals(result.getSide()) ? 0 : 1);
                                        callback.onSuccess(card);
                                    }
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
                    // Reached when the upload succeeded but the body was empty.
                    Log.e("LFCardDetector", "请求失败");
                    if (callback != null) {
                        callback.onFailure("请求失败");
                    }
                }
            }
        };

        HttpUploader.uploadImage(ServerHosts.url("ocr/idcard/sdk"),
                SdkConfig.appId,
                SdkConfig.appSecret,
                side,
                compress,
                bytes,
                responseCallback);
    }

    public interface IdCardCallback {

        /**
         * 请求成功
         */
        void onSuccess(LFIDCard card);

        /**
         * 请求失败
         */
        void onFailure(String errorMsg);
    }
}
