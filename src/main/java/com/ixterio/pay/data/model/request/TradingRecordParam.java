package com.ixterio.pay.data.model.request;

/**
 * Body of trade/list: the page (from 1) and its size.
 */
public class TradingRecordParam {

    private int pageIndex;
    private int pageSize;

    public TradingRecordParam(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
