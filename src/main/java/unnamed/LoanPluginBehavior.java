/*
 * Holds one shared, mutable record of a loan user's current action state and turns it into a JSON
 * string for statistics. Callers set the action mode before calling recordActionTime, because that
 * mode decides whether the elapsed seconds replace execTime, add to it, or reset it to zero.
 * Switching to a new non-empty stat zone first calls the LoanStatManager reset. setActionEntry
 * starts a new entry by clearing zone, inner media and mode. Every caller of getInstance works on
 * the same fields.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 贷款用户各种行为数据统计实体类
 */

public class LoanPluginBehavior {

    private static LoanPluginBehavior instance = new LoanPluginBehavior();
    private String entry = "app";
    private long actionTime;
    private String statZone = "";
    private String innerMedia = "";
    private String outerMedia = "";
    private String actionEntry = "";
    private LoanAction loanActionMode;
    private String url = "";
    /**
     * Seconds, derived only in recordActionTime from the gap between two recorded times.
     */
    private double execTime;

    private LoanPluginBehavior() {

    }

    public static LoanPluginBehavior getInstance() {
        return instance;
    }

    public long getActionTime() {
        return actionTime;
    }

    /**
     * 记录每个动作发生的时间.
     * 如果是生命周期动作见，则不进行累加，如果是从生命周期动作到某个动作，则进行累加
     *
     * @param time
     */
    public void recordActionTime(long time) {
        // For example, with actionTime 10000 and time 12500, LOAD_SUCCESS sets execTime to 2.5. A
        // later LOAN_PRODUCT_SUBMIT at 14000 adds 1.5, giving 4.0. Any other mode, including null,
        // resets it to 0.
        if (loanActionMode == LoanAction.LOAD_SUCCESS || loanActionMode == LoanAction.LOAN_LOAD_BREAK) {
            double curTime = (time - this.actionTime) / 1000.0;
            execTime = curTime;
        } else if (loanActionMode == LoanAction.LOAN_PRODUCT_SUBMIT) {
            double curTime = (time - this.actionTime) / 1000.0;
            execTime += curTime;
        } else {
            execTime = 0;
        }
        // This is stored after the gap is computed, so the next call measures from this moment.
        this.actionTime = time;
    }

    public String getStatZone() {
        return statZone;
    }

    /**
     * 设置用户所有的统计区域
     *
     * @param statZone
     */
    public void setStatZone(String statZone) {
        // The reset runs only for a non-empty zone that differs from the current one, and before
        // the new zone is stored. An empty or repeated zone is just assigned.
        if (!StringUtils.isEmpty(statZone) && !statZone.equals(this.statZone)) {
            LoanStatManager.getInstance().resetLoanBehavior();
        }
        this.statZone = statZone;
    }

    public void setInnerMedia(String innerMedia) {
        // Empty values are ignored and the previous inner media is kept. setOuterMedia instead
        // stores whatever it is given.
        if (!StringUtils.isEmpty(innerMedia)) {
            this.innerMedia = innerMedia;
        }
    }

    public LoanAction getLoanActionMode() {
        return loanActionMode;
    }

    public void setLoanActionMode(LoanAction loanActionMode) {
        this.loanActionMode = loanActionMode;
    }

    public void setOuterMedia(String outerMedia) {
        this.outerMedia = outerMedia;
    }

    @Override
    public String toString() {
        return "LoanBehavior{" +
                "entry='" + entry + '\'' +
                ", actionTime=" + actionTime +
                ", statZone='" + statZone + '\'' +
                ", innerMedia='" + innerMedia + '\'' +
                ", actionEntry='" + actionEntry + '\'' +
                ", loanActionMode=" + loanActionMode +
                '}';
    }

    /**
     * 转换为json数据
     *
     * @return
     */
    public String toJson() {
        // If a put throws, the exception is logged and the keys added so far are still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("entry", entry);
            jsonObject.put("execTime", execTime);
            jsonObject.put("statZone", statZone);
            jsonObject.put("innerMedia", innerMedia);
            jsonObject.put("outerMedia", outerMedia);
            jsonObject.put("actionEntry", actionEntry);
            // setActionEntry sets the action mode to null, which is written as an empty string.
            jsonObject.put("actionMode", loanActionMode == null ? "" : loanActionMode.toString());
            // Formatted in the device's default time zone. An actionTime that was never recorded
            // shows the epoch.
            jsonObject.put("operationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date
                    (actionTime)));
            jsonObject.put("url", url);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        return jsonObject.toString();
    }

    /**
     * 行为动作行为枚举
     */
    public enum LoanAction {
        LOAN_VIEW("view"),
        LOAN_CLICK("click"),
        /**
         * 生命周期事件
         */
        LOAD_SUCCESS("load_success"),
        LOAN_LOAD_BREAK("load_break"),
        LOAN_LOAD_SERVER_ERROR("load_server_error"),
        LOAN_PRODUCT_SUBMIT("loanproduct_submit"),
        LOAN_PRODUCT_REFUSE_CONTACTS("loanproduct_refuse_contacts"),
        LOAN_PRODUCT_REFUSE_LOCATION("loanproduct_refuse_location"),
        /**
         * 首页点击
         */
        LOAN_HOME_CLICK("home_click");

        /**
         * This label, returned by toString, is what toJson writes as actionMode.
         */
        private String label;

        LoanAction(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    public enum EntryType {
        COMMUNITY("community"),
        EASY_BORROW("basic"),
        FINANCIAL_REPORT("caibao"),
        SPLASH("splash"),
        BBS_PUSH("community_push"),
        RECOMMEND_PUSH("recommend_push"),
        APPROVAL_BASIC("approval_basic");



        private String label;

        EntryType(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    public void setActionEntry(EntryType entryType) {
        // entryType must not be null, since its label is read directly. The zone is cleared by
        // direct assignment, so no LoanStatManager reset is triggered here.
        actionEntry = entryType.label;
        statZone = "";
        innerMedia = "";
        loanActionMode = null;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
