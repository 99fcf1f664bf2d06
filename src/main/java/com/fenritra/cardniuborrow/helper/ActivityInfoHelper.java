package com.fenritra.cardniuborrow.helper;

import com.fenritra.cardniuborrow.model.info.ActivityInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.vo.EntranceActivityVo;

import java.util.List;

import unnamed.StringUtils;

/**
 * The loan activity of the current flow, and the choice of which product's activity leads the
 * credit centre's entrance.
 */
public class ActivityInfoHelper {

    private static volatile ActivityInfo activityInfo;

    public static ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public static void setActivityInfo(ActivityInfo info) {
        activityInfo = info;
    }

    /**
     * The candidate whose activity is the running one; else the first with a legal activity; else
     * an empty candidate whose activity is not legal. Never null.
     */
    public static EntranceActivityVo getBestEntranceActivity(List<EntranceActivityVo> entranceActivities) {
        EntranceActivityVo firstLegal = null;
        ActivityInfo current = activityInfo;
        if (entranceActivities != null) {
            for (EntranceActivityVo vo : entranceActivities) {
                if (vo == null || !vo.activityIsLegal()) {
                    continue;
                }
                if (current != null && StringUtils.isEqual(current.getActivityKey(), vo.getActivityCode())) {
                    return vo;
                }
                if (firstLegal == null) {
                    firstLegal = vo;
                }
            }
        }
        return firstLegal != null ? firstLegal : new EntranceActivityVo(new CommonProductSwitchInfo());
    }

    /** An entrance led by an activity shows its red point. */
    public static boolean isNeedEntranceShowRedPoint(EntranceActivityVo entranceActivityVo) {
        return entranceActivityVo != null && entranceActivityVo.activityIsLegal();
    }
}
