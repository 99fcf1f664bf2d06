package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CardVerificationList {
    private int type;
    private String product;
    private List<CardItem> cards;

    public void setType(int type) {
        this.type = type;
    }

    public void setProduct(String product) {
        this.product = product;
    }
    public List<CardItem> getCards() {
        return cards;
    }

    public void setCards(List<CardItem> cards) {
        this.cards = cards;
    }

    // 解析 type、product 以及 cardInfo、cardInfo1 两个卡片数组
    public static CardVerificationList parseCardInfo(String applyResultJsonStr) throws JSONException {
        CardVerificationList bank = new CardVerificationList();
        List<CardItem> cardItems = new ArrayList<>();

        int type = JsonUtils.getInt(applyResultJsonStr, "type");
        String product = JsonUtils.getString(applyResultJsonStr, "product");
        JSONArray cardInfo = JsonUtils.getJSONArray(applyResultJsonStr, "cardInfo");
        if (cardInfo != null) {
            for (int i = 0; i < cardInfo.length(); i ++) {
                CardItem cardItem = new CardItem();
                // getString throws JSONException when bank_name is missing. Entries with an empty
                // name are dropped before bank_code and bank_cards are read, and for kept entries
                // those two keys are required too.
                String bnkName = cardInfo.getJSONObject(i).getString("bank_name");
                if (StringUtils.isNotEmpty(bnkName)) {
                    cardItem.setBankName(bnkName);
                    cardItem.setBankCode(cardInfo.getJSONObject(i).getString("bank_code"));
                    cardItem.setCardNumbers(cardInfo.getJSONObject(i).getString("bank_cards"));
                    cardItems.add(cardItem);
                }
            }
        }

        JSONArray cardInfo1 = JsonUtils.getJSONArray(applyResultJsonStr, "cardInfo1");
        if (cardInfo1 != null) {
            for (int i = 0; i < cardInfo1.length(); i++) {
                CardItem cardItem = new CardItem();
                // optString never throws on a missing key. These entries are kept even with an
                // empty name, and only they carry login_email.
                cardItem.setBankName(cardInfo1.getJSONObject(i).optString("bank_name", ""));
                cardItem.setBankCode(cardInfo1.getJSONObject(i).optString("bank_code", ""));
                cardItem.setCardNumbers(cardInfo1.getJSONObject(i).optString("bank_cards", ""));
                cardItem.setLoginEmail(cardInfo1.getJSONObject(i).optString("login_email", ""));
                cardItems.add(cardItem);
            }
        }
        bank.setType(type);
        bank.setCards(cardItems);
        bank.setProduct(product);
        return bank;
    }

    public boolean removeCardByName(String removeCardName) {
        boolean result = false;
        if (getCards() != null) {
            for (int i = 0; i < getCards().size(); i++) {
                // Removes only the first card whose bank name matches. A null argument throws
                // NullPointerException.
                if (removeCardName.equals(getCards().get(i).getBankName())) {
                    cards.remove(i);
                    result = true;
                    break;
                }
            }
        }
        return  result;
    }

    public boolean removeCardByNumber(String cardNumbers) {
        boolean result = false;
        if (getCards() != null) {
            Iterator<CardItem> iterator = getCards().iterator();
            while (iterator.hasNext()) {
                CardItem cardItem = iterator.next();
                // Compares with each card's login email and removes every match. Cards from
                // cardInfo have no login email, so they are never removed here. Returns true if at
                // least one card was removed.
                if (cardNumbers.equals(cardItem.getLoginEmail())) {
                    iterator.remove();
                    result |= true;
                }
            }
        }
        return result;
    }

    public String joinCardNames() {
        if (CollectionUtils.isEmpty(cards)) {
            return "";
        } else {
            // Joins card numbers with "、" and drops the trailing separator. E.g. "1234" and "5678"
            // give "1234、5678". A null or empty list gives "".
            StringBuffer sb = new StringBuffer();
            for (CardItem cardItem : cards) {
                sb.append(cardItem.getCardNumbers());
                sb.append("、");
            }
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        }
    }

    public static class CardItem {
        private String bankCode;
        private String bankName;
        private String cardNumbers;
        private String loginEmail;

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNumbers() {
            return cardNumbers;
        }

        public void setCardNumbers(String cardNumbers) {
            this.cardNumbers = cardNumbers;
        }

        public String getLoginEmail() {
            return loginEmail;
        }

        public void setLoginEmail(String loginEmail) {
            this.loginEmail = loginEmail;
        }
    }
}
