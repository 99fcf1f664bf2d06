package com.beltezo.collector.tools.request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a history query: {"code":0,"data":[{"id","type","name","page","path","idx","value",
 * "time"}, ...]}, newest first; code 0 means the list is valid.
 */
public final class TickHistoryResponse {
    private int code = -1;
    private final List<Tick> ticks = new ArrayList<>();

    public TickHistoryResponse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            code = object.optInt("code", -1);
            JSONArray data = object.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    if (item != null) {
                        ticks.add(new Tick(item));
                    }
                }
            }
        } catch (Exception e) {
            code = -1;
        }
    }

    public boolean isLegal() {
        return code == 0;
    }

    public List<Tick> getTicks() {
        return ticks;
    }

    /**
     * One uploaded tag.
     */
    public static final class Tick {
        public final String id;
        public final String type;
        public final String name;
        public final String page;
        public final String path;
        public final String idx;
        public final String value;
        public final long time;

        Tick(JSONObject item) {
            id = item.optString("id");
            type = item.optString("type");
            name = item.optString("name");
            page = item.optString("page");
            path = item.optString("path");
            idx = item.optString("idx");
            value = item.optString("value");
            time = item.optLong("time");
        }
    }
}
