package unnamed;

import android.graphics.Bitmap;

import cn.welvarex.ocr.LFCard;

/**
 * Results of a card recognition attempt.
 */
public interface RecognizeCallback {

    /**
     * 识别成功回调
     * @param cardImage 卡片bitmap
     * @param lfCard 识别结果
     */
    void onRecognizeSuccess(Bitmap cardImage, LFCard lfCard);


    /**
     * Carries no reason; every failure looks the same to the caller.
     */
    void onRecognizeFail();

}
