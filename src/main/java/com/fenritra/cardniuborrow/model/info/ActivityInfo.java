package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;

/**
 * The loan activity running now: its key, which replaces the white list's activity code, and its
 * entrance title.
 */
public class ActivityInfo implements Serializable {

    private String activityKey;
    private String activityTitle;
    private long endTime;

    public String getActivityKey() {
        return activityKey;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public long getEndTime() {
        return endTime;
    }
}
