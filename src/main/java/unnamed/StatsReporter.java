package unnamed;

import java.util.HashMap;

/**
 * 数据统计上报
 *
 */
public final class StatsReporter {

    /**
     * 代办相关 进度查询 数据上报
     */
    private static void reportCardApplyProgress(String countClickQueryApplyCardProgress) {
        // Every card-progress counter goes out under the one event ID below, and the label string
        // is the only thing that tells them apart. Renaming a label therefore starts a separate
        // count.
        HashMap<String, String> params = new HashMap<>();
        params.put("countClickQueryApplyCardProgress", countClickQueryApplyCardProgress);
        sendEvent("count.queryCardApplyProgress", params);
    }

    /**
     * 发送点击查询办卡进度后需要登陆的次数
     */
    public static void reportLoginCountAfterProgressQuery() {
        reportCardApplyProgress("点击查询办卡进度后需要登录的次数");
    }

    /**
     * 发送统计进度查询页面加载成功次数
     */
    public static void reportProgressPageLoadCount() {
        reportCardApplyProgress("统计进度查询页面加载成功的次数");
    }

    /**
     * 发送打开进度推送次数
     */
    public static void reportProgressPushOpenCount() {
        reportCardApplyProgress("打开进度推送的次数");
    }

    /**
     * 发送继续办卡本地提醒点击次数
     */
    public static void reportResumeCardReminderClicks() {
        reportCardApplyProgress("继续办卡本地提醒点击次数");
    }

    /**
     * 数据上报抽奖功能相关
     */
    private static void reportLuckDraw(String countLuckDraw) {
        // As with the card-progress counters, all lottery counters share one event ID and differ
        // only by label.
        HashMap<String, String> params = new HashMap<>();
        params.put("countLuckDraw", countLuckDraw);
        sendEvent("count.luckDrawActivity", params);
    }
    /**
     * 发送抽奖活动点击分享微信次数
     */
    public static void reportLuckDrawShareClicks() {
        reportLuckDraw("抽奖活动点击分享微信次数");
    }

    /**
     * 发送抽奖活动点击绑定网银次数
     */
    public static void reportLuckDrawBankBindClicks() {
        reportLuckDraw("抽奖活动点击绑定网银次数");
    }

    /**
     * 上报数据
     * @param eventID 事件ID
     * @param params 上传的参数
     */
    private static void sendEvent(String eventID, HashMap<String, String> params) {
        // Nothing is sent while isDebug() is true, so none of these counters are recorded in that
        // mode.
        if (!AccountManager.getBaseProvider().isDebug()) {
            EventTracker.onEvent(eventID, params);
        }
    }
}
