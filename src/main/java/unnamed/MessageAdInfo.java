package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message-centre ad as MessageCenterAdCache keeps it on disk: a JSON file per ad, named by
 * resFileName, in the folder of its plan (ad position). The picture is stored apart, under
 * imageName in the cache's image folder. Times are "yyyy-MM-dd HH:mm:ss".
 */
public class MessageAdInfo {

    private final String planId;
    private final String aid;
    private final String resFileName;
    private final String imageName;
    private final String startTime;
    private final String stopTime;
    private final String linkUrl;
    private final String directUrl;

    /**
     * Parses the stored JSON; missing fields read as "". Text that is not a JSON object throws.
     */
    public MessageAdInfo(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        planId = object.optString("planId");
        aid = object.optString("aid");
        resFileName = object.optString("resFileName");
        imageName = object.optString("imageName");
        startTime = object.optString("startTime");
        stopTime = object.optString("stopTime");
        linkUrl = object.optString("linkUrl");
        directUrl = object.optString("directUrl");
    }

    /**
     * Usable only with its plan, its file name and both times.
     */
    public boolean isValid() {
        return StringUtils.isNotEmpty(planId) && StringUtils.isNotEmpty(resFileName)
                && StringUtils.isNotEmpty(startTime) && StringUtils.isNotEmpty(stopTime);
    }

    public String getPlanId() {
        return planId;
    }

    public String getAid() {
        return aid;
    }

    public String getResFileName() {
        return resFileName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDirectUrl() {
        return directUrl;
    }
}
