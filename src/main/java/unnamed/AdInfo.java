/*
 * Holds one ad's fields and serializes them to a JSON string through toString. Every string field
 * starts out empty instead of null. The two tracking URL arrays are read through getters that
 * never return null, so toString can always write them.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告信息封装类
 *
 */
public class AdInfo {
    private static final String TAG = AdInfo.class.getSimpleName();

    private String origId; //广告ID
    private int gotoType; //Target类型
    private String gotoUrl; //Target的URL
    private long duration;
    private String startTime;
    private String stopTime;
    private String showScheme; //展示规则
    private int showSchemeInterval;
    private String picUrl; //广告图片的链接
    private double adValue; //广告价值
    private String adFrom;
    private String planId;
    private String requestId;

    private String adOrigId;

    private String extraR;
    private String extraS;

    private JSONArray showUrls;
    private JSONArray clickUrls;

    private boolean hasFlag;

    /**
     * 构建AdInfo对象
     */
    public AdInfo() {
        // Default values: gotoType 1, duration 1000, adValue -1 and showSchemeInterval 0. The
        // strings start empty so the getters and toString never pass a null string along. showUrls
        // and clickUrls are left null; their getters handle that case.
        origId = "";
        gotoType = 1;
        gotoUrl = "";
        duration = 1000;
        startTime = "";
        stopTime = "";
        showScheme = "";
        showSchemeInterval = 0;
        picUrl = "";
        adValue = -1;
        adFrom = "";
        planId = "";
        requestId = "";
        adOrigId = "";
        extraR = "";
        extraS = "";
        hasFlag = false;
    }

    /**
     * 获取广告ID
     */
    public String getOrigId() {
        return origId;
    }

    /**
     * 获取Target的URL
     */
    public String getGotoUrl() {
        return gotoUrl;
    }

    /**
     * 获取广告图片的链接
     */
    public String getPicUrl() {
        return picUrl;
    }

    /**
     * 获取startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * 获取stopTime
     */
    public String getStopTime() {
        return stopTime;
    }

    /**
     * 获取广告的展示上报地址，为空时返回空的JSONArray
     */
    public JSONArray getShowUrls() {
        // When unset, a new empty array is built on each call and is not stored, so anything added
        // to it is lost.
        return (null == showUrls) ? new JSONArray() : showUrls;
    }

    /**
     * 获取广告的点击上报地址，为空时返回空的JSONArray
     */
    public JSONArray getClickUrls() {
        return (null == clickUrls) ? new JSONArray() : clickUrls;
    }

    @Override
    public String toString() {
        // If a put throws JSONException, the error is logged and the keys added before it are
        // still returned in the string.
        JSONObject json = new JSONObject();
        try {
            json.put("origId", origId);
            json.put("adValue", adValue);
            json.put("gotoType", gotoType);
            json.put("gotoUrl", gotoUrl);
            json.put("duration", duration);
            json.put("startTime", startTime);
            json.put("stopTime", stopTime);
            json.put("showScheme", showScheme);
            // The keys are "showUrl" and "clickUrl", not the field names; readers of this JSON
            // must use these keys.
            json.put("showUrl", getShowUrls());
            json.put("clickUrl", getClickUrls());
            // The interval key is written only when showScheme is "3". For example, showScheme "1"
            // leaves out the showSchemeInterval key completely.
            if ("3".equalsIgnoreCase(showScheme)) {
                json.put("showSchemeInterval", showSchemeInterval);
            }
            json.put("picUrl", picUrl);
            json.put("adFrom", adFrom);
            json.put("adOrigId", adOrigId);
            json.put("planId", planId);
            // extraR, extraS and hasFlag are not written to the output.
            json.put("requestId", requestId);
        } catch (JSONException e) {
            Logger.error(TAG, e);
        }
        return json.toString();
    }
}
