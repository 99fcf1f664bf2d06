package com.beltezo.pushlibrary;

import unnamed.RomDetector;

/**
 * ROM 判断，用于选择推送。取 RomDetector 识别出的 ROM，名称与 RomDetector.getRomType 中的一致。
 */
public final class RomUtils {

    private RomUtils() {
    }

    public static boolean isMiui() {
        return "miui".equals(getRomName());
    }

    public static boolean isEmui() {
        return "emui".equals(getRomName());
    }

    public static boolean isOppo() {
        return "coloros".equals(getRomName());
    }

    public static boolean isFlyme() {
        return "flymeos".equals(getRomName());
    }

    /**
     * RomDetector 只在第一次调用时检测，之后返回缓存结果；其检测不使用 context
     */
    public static String getRomName() {
        return RomDetector.getInstance().getRomInfo(null).getRomName();
    }

    public static String getRomVersion() {
        return RomDetector.getInstance().getRomInfo(null).getRomVersion();
    }
}
