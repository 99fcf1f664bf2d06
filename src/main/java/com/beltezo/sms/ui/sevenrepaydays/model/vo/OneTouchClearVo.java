package com.beltezo.sms.ui.sevenrepaydays.model.vo;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一键清列表中的一项：同一笔还款（同一交易流水号）下的一张或多张卡，每张卡一个 SevenDaysVo，以及
 * 这一项底部要显示的操作区。layoutType takes the SevenDaysVo TYPE_ values: 1 nothing more to do,
 * 2 SMS verify code, 3 trade password, 4 recharge / change pay way, 5 repay again, 6 feedback.
 */
@Keep
public class OneTouchClearVo implements Serializable {

    private List<SevenDaysVo> sevenDaysVos = new ArrayList<SevenDaysVo>();// 每张卡的还款进度
    private int layoutType = SevenDaysVo.TYPE_NORMAL;// 底部操作区类型
    private String repayRecordId;// 还款记录id
    private int masterKey;// 主键
    private String cardName;// 需要验证的卡名称（验证码、交易密码的提示中显示）
    private String transNo;// 交易流水号，提交短信验证码时带上
    private int tranType;// 重新还款时的来源
    private String bankName;// 银行名称
    private String bankNum;// 卡号

    public List<SevenDaysVo> getSevenDaysVos() {
        return sevenDaysVos;
    }

    public void setSevenDaysVos(List<SevenDaysVo> sevenDaysVos) {
        this.sevenDaysVos = sevenDaysVos;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getRepayRecordId() {
        return repayRecordId;
    }

    public void setRepayRecordId(String repayRecordId) {
        this.repayRecordId = repayRecordId;
    }

    public int getMasterKey() {
        return masterKey;
    }

    public void setMasterKey(int masterKey) {
        this.masterKey = masterKey;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public int getTranType() {
        return tranType;
    }

    public void setTranType(int tranType) {
        this.tranType = tranType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }
}
