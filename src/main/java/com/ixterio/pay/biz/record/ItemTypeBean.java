package com.ixterio.pay.biz.record;

/**
 * A row of the trading record list: type 0 is a month header (MainTitle), type 1 a record
 * (SubTradingRecord).
 */
public class ItemTypeBean {

    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
