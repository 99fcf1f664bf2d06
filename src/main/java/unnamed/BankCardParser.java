/*
 * Turns a bank-card recognition response from text into a BankCardRecognitionResult. The String
 * overload parses the JSON and hands it to the JSONObject overload, which copies the top-level
 * fields. When a "result" object is present, it also builds an LFBankCard from that object.
 */
package unnamed;

import android.text.TextUtils;

import cn.welvarex.bankcard.LFBankCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析银行卡json数据
 */
public class BankCardParser {

    /**
     * Returns null only for a null or empty response; any other text yields a result object.
     */
    public static BankCardRecognitionResult parse(String response) {
        BankCardRecognitionResult result = null;

        if (!TextUtils.isEmpty(response)) {
            JSONObject object = null;
            try {
                object = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If the text is not valid JSON, object stays null, so the first lookup in the other
            // overload throws and its catch returns a result with every field unset.
            result = parse(object);
        }
        return result;
    }

    public static BankCardRecognitionResult parse(JSONObject jsonResult) {
        BankCardRecognitionResult recognitionResult = new BankCardRecognitionResult();

        try {
            recognitionResult.setRequestId(jsonResult.optString("request_id"));
            recognitionResult.setStatus(jsonResult.optString("status"));
            recognitionResult.setImageId(jsonResult.optString("image_id"));

            // Missing keys become empty strings through optString; without a "result" object the
            // card stays null, which BankCardRecognizer reports as a parse failure.
            JSONObject resultObj = jsonResult.optJSONObject("result");
            if (resultObj != null) {
                LFBankCard card = new LFBankCard();
                card.b(resultObj.optString("bank_name"));
                card.d(resultObj.optString("card_name"));
                card.e(resultObj.optString("card_type"));
                card.a(resultObj.optString("card_number"));
                card.c(resultObj.optString("bank_identification_number"));

                recognitionResult.setCard(card);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return recognitionResult;
    }

}
