/*
 * Converts an ID-card recognition response into an IdCardRecognitionResult. The String overload
 * parses the JSON and delegates to the JSONObject overload, which copies the top-level fields. It
 * then builds an LFIDCard from the "info" object and an IdCardValidity from the "validity" object,
 * each only when present. IdCardRecognizer then checks status, validity, side and card to choose
 * success or failure.
 */
package unnamed;

import android.text.TextUtils;

import cn.welvarex.idcard.LFIDCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title: IdCardParser
 * @Description: 解析json数据
 */
public class IdCardParser {

    /**
     * Returns null only for a null or empty string; any other input yields a result object.
     */
    public static IdCardRecognitionResult parse(String response) {
        IdCardRecognitionResult result = null;

        if (!TextUtils.isEmpty(response)) {
            JSONObject object = null;
            try {
                object = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Invalid JSON leaves object null, so the first lookup in the other overload throws
            // and its catch returns a result whose fields are all unset.
            result = parse(object);
        }
        return result;
    }

    public static IdCardRecognitionResult parse(JSONObject jsonResult) {
        IdCardRecognitionResult result = new IdCardRecognitionResult();

        try {
            result.setRequestId(jsonResult.optString("request_id"));
            result.setStatus(jsonResult.optString("status"));
            result.setImageId(jsonResult.optString("image_id"));
            // side is later compared with "front" and "back"; a missing key gives an empty string,
            // which matches neither.
            result.setSide(jsonResult.optString("side"));
            result.setRotate(jsonResult.optString("rotate"));

            JSONObject infoObj = jsonResult.optJSONObject("info");
            if (infoObj != null) {
                // Each "info" string is passed to a separate method of the card in a fixed order,
                // and absent keys give empty strings.
                LFIDCard card = new LFIDCard();
                card.a(infoObj.optString("name"));
                card.b(infoObj.optString("sex"));
                card.c(infoObj.optString("nation"));
                card.d(infoObj.optString("year"));
                card.e(infoObj.optString("month"));
                card.f(infoObj.optString("day"));
                card.g(infoObj.optString("address"));
                card.h(infoObj.optString("number"));
                card.i(infoObj.optString("authority"));
                card.j(infoObj.optString("timelimit"));

                result.setCard(card);
            }

            // optBoolean reads missing keys as false, so an empty "validity" object makes isValid
            // return false.
            JSONObject validityObj = jsonResult.optJSONObject("validity");
            if (validityObj != null) {
                IdCardValidity validity = new IdCardValidity();
                validity.setNameValid(validityObj.optBoolean("name"));
                validity.setSexValid(validityObj.optBoolean("sex"));
                validity.setBirthdayValid(validityObj.optBoolean("birthday"));
                validity.setAddressValid(validityObj.optBoolean("address"));
                validity.setNumberValid(validityObj.optBoolean("number"));
                validity.setAuthorityValid(validityObj.optBoolean("authority"));
                validity.setTimelimitValid(validityObj.optBoolean("timelimit"));

                result.setValidity(validity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
