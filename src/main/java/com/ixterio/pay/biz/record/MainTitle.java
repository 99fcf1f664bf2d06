package com.ixterio.pay.biz.record;

import unnamed.CommonUtils;

/**
 * The header of one month of trading records: the month ("2024年5月") and what was paid in it.
 * Two headers are equal when their months are, so a map keyed by MainTitle holds one per month.
 */
public class MainTitle extends ItemTypeBean {

    private String title;
    /** The month's paid total, in yuan. */
    private double amount;

    public MainTitle() {
        setItemType(0);
    }

    public MainTitle(String title) {
        this();
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /** The month's spending: the paid total. */
    public double getExpense() {
        return amount;
    }

    /** The month's income line; paying merchants brings in nothing. */
    public String getIncome() {
        return "收入 " + CommonUtils.formatMoney(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainTitle)) {
            return false;
        }
        String other = ((MainTitle) o).title;
        return title == null ? other == null : title.equals(other);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
