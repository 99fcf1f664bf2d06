package com.fenritra.base.analytis.count.dataevent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataEvent;

/**
 * 产品能力事件：an operation slot's exposure (action 0) or click (action 1), recorded by
 * unnamed.ProductCapacityReporter and kept in the table EventDaoManager registers for it.
 */
public class ProductCapacityEvent extends DataEvent {

    public final String code;
    public final String version;
    public final int action;
    public String itemId;
    public String statId;

    public ProductCapacityEvent(String code, String version, int action) {
        this.code = code;
        this.version = version;
        this.action = action;
    }

    /** An event without a slot code says nothing and is not stored. */
    @Override
    public boolean isLegal() {
        return code != null && !code.isEmpty();
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code).put("version", version).put("action", action)
                    .putOpt("itemId", itemId).putOpt("statId", statId);
        } catch (JSONException e) {
            // put only throws for non-finite numbers
        }
        return json;
    }
}
