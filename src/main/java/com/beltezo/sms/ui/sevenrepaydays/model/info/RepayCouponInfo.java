package com.beltezo.sms.ui.sevenrepaydays.model.info;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 七天还款可用的还款券。The coupon dialog toggles check in place and hands the whole list back, so
 * the caller reads each coupon's check flag to know which ones the user picked.
 */
@Keep
public class RepayCouponInfo implements Serializable {

    private long id;// 还款券id
    private String name;// 还款券标题
    private String desc;// 使用说明
    private BigDecimal amount;// 面额（元）
    private long endTime;// 到期时间（毫秒），0 表示不限期
    private boolean isCheck = false;// 是否选中

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String toString() {
        return "RepayCouponInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", amount=" + amount +
                ", endTime=" + endTime +
                ", isCheck=" + isCheck +
                '}';
    }
}
