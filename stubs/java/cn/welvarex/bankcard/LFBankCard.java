/*
 * Stand-in for the card-OCR SDK's bank card result (cn.welvarex.bankcard.LFBankCard), which no
 * package registry serves. The SDK ships it with shortened member names, and the app calls them by
 * those names: a = card number, b = bank name, c = bank identification number, d = card name,
 * e = card type (each a setter with an argument and a getter without).
 */
package cn.welvarex.bankcard;

import cn.welvarex.ocr.LFCard;

public class LFBankCard extends LFCard {

    private String cardNumber;
    private String bankName;
    private String bankIdentificationNumber;
    private String cardName;
    private String cardType;

    public String a() {
        return cardNumber;
    }

    public void a(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String b() {
        return bankName;
    }

    public void b(String bankName) {
        this.bankName = bankName;
    }

    public String c() {
        return bankIdentificationNumber;
    }

    public void c(String bankIdentificationNumber) {
        this.bankIdentificationNumber = bankIdentificationNumber;
    }

    public String d() {
        return cardName;
    }

    public void d(String cardName) {
        this.cardName = cardName;
    }

    public String e() {
        return cardType;
    }

    public void e(String cardType) {
        this.cardType = cardType;
    }
}
