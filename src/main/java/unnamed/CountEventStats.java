/*
 * Sends click and load counts to EventTracker. Each public method passes a fixed label to one of
 * two private helpers, and the helper wraps that label in a one-entry map under a fixed key.
 * Progress-query counts go out under count.queryCardApplyProgress, and the lottery count goes out
 * under count.luckDrawActivity.
 */
package unnamed;

import java.util.HashMap;

public class CountEventStats {

    /**
     * 统计查看进度
     */
    private static void sendApplyProgressCount(String name) {
        // A new map is built on every call, so labels from earlier calls never carry over. The
        // label string itself is the recorded value, so editing it changes what is recorded from
        // then on.
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("countClickQueryApplyCardProgress", name);
        EventTracker.onEvent("count.queryCardApplyProgress", maps);
    }

    /**
     * 需要登录次数（未登录时打开进度查询）
     */
    public static void countNotLoggedInOpen() {
        sendApplyProgressCount("点击查询办卡进度后需要登录的次数");
    }

    /**
     * 加载成功
     */
    public static void countQueryProgressPageLoad() {
        sendApplyProgressCount("统计进度查询页面加载成功的次数");
    }

    /**
     * 点击进度消息
     */
    public static void countProgressPushOpen() {
        sendApplyProgressCount("打开进度推送的次数");
    }

    /**
     * 点击体验卡牛
     */
    public static void countExperienceCardClick() {
        sendApplyProgressCount("办卡成功后点击体验卡牛的次数");
    }
    /**
     * 点击继续办卡
     */
    public static void countContinueApplyReminderClick() {
        sendApplyProgressCount("继续办卡本地提醒点击次数");
    }

    /**
     * 统计抽奖活动参与
     */
    private static void sendLuckDrawCount(String name) {
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("countLuckDraw", name);
        EventTracker.onEvent("count.luckDrawActivity", maps);
    }

    /**
     * 抽奖活动点击绑定网银次数
     */
    public static void countLuckDrawBankBindClick() {
        sendLuckDrawCount("抽奖活动点击绑定网银次数");
    }
}
