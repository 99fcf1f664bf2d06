package com.beltezo.collector.tools.request;

import org.json.JSONObject;

/**
 * Answer to a tag upload: {"code":0,"msg":"...","data":{"id":"..."}}; code 0 means the tag was
 * saved.
 */
public final class TickUploadResponse {
    private int code = -1;
    private String msg = "";
    private String id = "";

    public TickUploadResponse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            code = object.optInt("code", -1);
            msg = object.optString("msg");
            JSONObject data = object.optJSONObject("data");
            if (data != null) {
                id = data.optString("id");
            }
        } catch (Exception e) {
            code = -1;
        }
    }

    public boolean isLegal() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The id the server gave the tag.
     */
    public String getId() {
        return id;
    }
}
