package com.fenritra.base.analytis.count.dataevent;

import org.json.JSONObject;

import unnamed.DataEvent;

/**
 * 同盾事件。EventDaoManager 为它登记存储表，目前没有代码记录这类事件
 */
public class TongDunEvent extends DataEvent {

    /** The type carries no fields, so there is nothing to store. */
    @Override
    public boolean isLegal() {
        return false;
    }

    @Override
    public JSONObject toJSON() {
        return new JSONObject();
    }
}
