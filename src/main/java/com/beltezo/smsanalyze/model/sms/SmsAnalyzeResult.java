package com.beltezo.smsanalyze.model.sms;

import java.math.BigDecimal;

import unnamed.Logger;
import unnamed.SmsParser;

/**
 * What SmsParser found in one message.
 * <p>
 * smsType: -1 not recognised, 0 income or expense, 1 credit-card bill, 2 an amount from a sender
 * that is no known bank, 3 not to be handled, 4 to be handled by hand (manualHandleType: 1 pre-
 * authorisation, 2 verify code, 3 transfer, 4 fixed card). transType: 0 expense, 1 income, -1
 * unknown. cardType: 0 debit card, 1 credit card, -1 not set. The amount is kept positive, with
 * negative telling whether the message showed it signed.
 */
public class SmsAnalyzeResult {
    private Sms sms;
    private String bankName;
    private String cardNum;
    private int smsType = -1;
    private int transType = -1;
    private BigDecimal tradeMoney;
    private boolean negative;
    private String currencyType;
    private int cardType = -1;
    private boolean gotCardType;
    private BigDecimal billRepayAmount;
    private int billDay;
    private int repaymentDay;
    private boolean hasRepayPaid;
    private int manualHandleType;
    private int parseSmsUseModule;
    private boolean smsNumAddedWithThisVersion;
    private boolean isIgnoreVerifyCodeHandler;
    private boolean isIgnoreKeyWordsFilterHandle;
    private long transId;
    /**
     * The parser's notes on each step, logged when the parse ends.
     */
    private StringBuilder errorMsgSb = new StringBuilder();

    public SmsAnalyzeResult(Sms sms) {
        this.sms = sms;
    }

    /**
     * Called once the parser is done with the message.
     */
    public void endSmsParse() {
        Logger.debug(SmsParser.LOG_TAG, "smsType=" + smsType + " bank=" + bankName + " card=" + cardNum
                + " money=" + tradeMoney + " transType=" + transType + errorMsgSb);
    }

    public Sms getSms() {
        return sms;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    /**
     * The bank name with the card tail, e.g. "招商银行(1234)"; either part alone when the other is
     * missing.
     */
    public String getCardName() {
        String name = bankName == null ? "" : bankName;
        if (cardNum == null || cardNum.length() == 0) {
            return name;
        }
        return name.length() == 0 ? cardNum : name + "(" + cardNum + ")";
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public BigDecimal getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(BigDecimal tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public boolean isNegative() {
        return negative;
    }

    public void setNegative(boolean negative) {
        this.negative = negative;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public boolean isGotCardType() {
        return gotCardType;
    }

    public void setGotCardType(boolean gotCardType) {
        this.gotCardType = gotCardType;
    }

    public BigDecimal getBillRepayAmount() {
        return billRepayAmount;
    }

    public void setBillRepayAmount(BigDecimal billRepayAmount) {
        this.billRepayAmount = billRepayAmount;
    }

    public int getBillDay() {
        return billDay;
    }

    public void setBillDay(int billDay) {
        this.billDay = billDay;
    }

    public int getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(int repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public boolean isHasRepayPaid() {
        return hasRepayPaid;
    }

    public void setHasRepayPaid(boolean hasRepayPaid) {
        this.hasRepayPaid = hasRepayPaid;
    }

    public int getManualHandleType() {
        return manualHandleType;
    }

    public void setManualHandleType(int manualHandleType) {
        this.manualHandleType = manualHandleType;
    }

    public int getParseSmsUseModule() {
        return parseSmsUseModule;
    }

    public void setParseSmsUseModule(int parseSmsUseModule) {
        this.parseSmsUseModule = parseSmsUseModule;
    }

    public boolean isSmsNumAddedWithThisVersion() {
        return smsNumAddedWithThisVersion;
    }

    public void setSmsNumAddedWithThisVersion(boolean smsNumAddedWithThisVersion) {
        this.smsNumAddedWithThisVersion = smsNumAddedWithThisVersion;
    }

    public boolean isIgnoreVerifyCodeHandler() {
        return isIgnoreVerifyCodeHandler;
    }

    public void setIsIgnoreVerifyCodeHandler(boolean isIgnoreVerifyCodeHandler) {
        this.isIgnoreVerifyCodeHandler = isIgnoreVerifyCodeHandler;
    }

    public boolean isIgnoreKeyWordsFilterHandle() {
        return isIgnoreKeyWordsFilterHandle;
    }

    public void setIsIgnoreKeyWordsFilterHandle(boolean isIgnoreKeyWordsFilterHandle) {
        this.isIgnoreKeyWordsFilterHandle = isIgnoreKeyWordsFilterHandle;
    }

    public long getTransId() {
        return transId;
    }

    public StringBuilder getErrorMsgSb() {
        return errorMsgSb;
    }
}
