/*
 * Turns a JSON string into a CardApplyInfo holding an int type, a product string and one flat list
 * of BankCardInfo entries. parseCardInfo reads the top-level fields through JsonUtils, then
 * appends entries from the cardInfo array followed by those from the cardInfo1 array, so cardInfo
 * entries always come first in the list. The two arrays are read with different strictness:
 * cardInfo requires its keys, while cardInfo1 fills missing keys with empty strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CardApplyInfo {

    private int type;
    private String product;
    private List<BankCardInfo> cardList;

    public void setType(int type) {
        this.type = type;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public List<BankCardInfo> getCardList() {
        return cardList;
    }

    public void setCardList(List<BankCardInfo> cardList) {
        this.cardList = cardList;
    }

    /**
     * Throws JSONException when a cardInfo element lacks bank_name, or has a non-empty bank_name
     * but lacks bank_code or bank_cards, or when an element of either array is not an object. The
     * returned list is never null; it is only empty when neither array yields an entry.
     */
    public static CardApplyInfo parseCardInfo(String cardInfoData) throws JSONException {
        CardApplyInfo cardApplyInfo = new CardApplyInfo();
        List<BankCardInfo> cardList = new ArrayList<BankCardInfo>();
        int type = JsonUtils.getInt(cardInfoData, "type");
        String product = JsonUtils.getString(cardInfoData, "product");
        JSONArray cardInfo = JsonUtils.getJSONArray(cardInfoData, "cardInfo");
        int i;
        BankCardInfo bankCardInfo;
        if (cardInfo != null) {
            for (i = 0; i < cardInfo.length(); i++) {
                bankCardInfo = new BankCardInfo();
                String bankName = cardInfo.getJSONObject(i).getString("bank_name");
                // An entry with an empty bank_name is skipped, and its bank_code and bank_cards
                // are never read.
                if (StringUtils.isNotEmpty(bankName)) {
                    bankCardInfo.setBankName(bankName);
                    bankCardInfo.setBankCode(cardInfo.getJSONObject(i).getString("bank_code"));
                    bankCardInfo.setBankCards(cardInfo.getJSONObject(i).getString("bank_cards"));
                    cardList.add(bankCardInfo);
                }
            }
        }

        // Entries from this array are always added, even when every key is missing, in which case
        // all four fields are empty strings; only these entries carry a login email.
        JSONArray cardInfo1 = JsonUtils.getJSONArray(cardInfoData, "cardInfo1");
        if (cardInfo1 != null) {
            for (i = 0; i < cardInfo1.length(); i++) {
                bankCardInfo = new BankCardInfo();
                bankCardInfo.setBankName(cardInfo1.getJSONObject(i).optString("bank_name", ""));
                bankCardInfo.setBankCode(cardInfo1.getJSONObject(i).optString("bank_code", ""));
                bankCardInfo.setBankCards(cardInfo1.getJSONObject(i).optString("bank_cards", ""));
                bankCardInfo.setLoginEmail(cardInfo1.getJSONObject(i).optString("login_email", ""));
                cardList.add(bankCardInfo);
            }
        }
        cardApplyInfo.setType(type);
        cardApplyInfo.setCardList(cardList);
        cardApplyInfo.setProduct(product);
        return cardApplyInfo;
    }

    /**
     * Holder filled by parseCardInfo; loginEmail stays null for entries that came from the
     * cardInfo array.
     */
    public static class BankCardInfo {
        private String bankName;
        private String bankCode;
        private String bankCards;
        private String loginEmail;

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankCards(String bankCards) {
            this.bankCards = bankCards;
        }

        public void setLoginEmail(String loginEmail) {
            this.loginEmail = loginEmail;
        }
    }
}
