/*
 * Keeps one shared record of the current loan action, with its entry point, media tags, stat zone,
 * action mode, timing and page URL, for reporting. Callers pick an entry with applyActionEntry,
 * which clears the earlier zone, media and mode. They then set the mode and tags, record times,
 * and read the result through toJson.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请贷款行为辅助数据
 */
public class LoanBehavior {

    /**
     * Created eagerly and handed out by getInstance; the private constructor blocks other
     * instances.
     */
    private static LoanBehavior instance = new LoanBehavior();
    /**
     * Never reassigned, so every report carries "app".
     */
    private String entry = "app";
    private long actionTime;
    private double execTime;

    private String statZone = "";
    private String innerMedia = "";
    private String outerMedia = "";
    private String actionEntry = "";
    private String url = "";

    private LoanActionMode loanActionMode;

    /**
     * Each label is the text written into the report's actionEntry field.
     */
    public enum LoanEntry {
        COMMUNITY("community"),
        EASY_BORROW("basic"),
        FINANCIAL_REPORT("caibao"),
        SPLASH("splash"),
        BBS_PUSH("community_push"),
        RECOMMEND_PUSH("recommend_push"),
        APPROVAL_BASIC("approval_basic");

        private String label;

        LoanEntry(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    public enum LoanActionMode {
        LOAN_VIEW("view"),
        LOAN_CLICK("click"),
        LOAD_SUCCESS("load_success"),
        LOAN_LOAD_BREAK("load_break"),
        LOAN_LOAD_SERVER_ERROR("load_server_error"),
        LOAN_PRODUCT_SUBMIT("loanproduct_submit"),
        LOAN_PRODUCT_REFUSE_CONTACTS("loanproduct_refuse_contacts"),
        LOAN_PRODUCT_REFUSE_LOCATION("loanproduct_refuse_location");

        private String label;

        LoanActionMode(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private LoanBehavior() {
    }

    public static LoanBehavior getInstance() {
        return instance;
    }

    public long getActionTime() {
        return actionTime;
    }

    public void recordActionTime(long actionTime) {
        // Reads the current mode, so set the mode first; the stored time moves to the new value
        // afterwards, making each call measure from the previous one. For example, with
        // LOAD_SUCCESS, a previous time of 10000 ms and a new one of 12500 ms give execTime 2.5
        // seconds; LOAN_PRODUCT_SUBMIT adds such spans together, and any other mode resets it to
        // 0.
        if (loanActionMode == LoanActionMode.LOAD_SUCCESS || loanActionMode == LoanActionMode.LOAN_LOAD_BREAK) {
            execTime = (actionTime - this.actionTime) / 1000.0d;
        } else if (loanActionMode == LoanActionMode.LOAN_PRODUCT_SUBMIT) {
            execTime += (actionTime - this.actionTime) / 1000.0d;
        } else {
            execTime = 0;
        }
        this.actionTime = actionTime;
    }

    public String getStatZone() {
        return statZone;
    }

    public void setStatZone(String statZone) {
        // A new non-empty zone first resets the report service's user info; an empty zone is
        // stored without a reset.
        if(!StringUtils.isEmpty(statZone) && !statZone.equals(this.statZone)) {
            ApplyLoanReportService.getInstance().resetUserInfo();
        }
        this.statZone = statZone;
    }

    public void setInnerMedia(String innerMedia) {
        // Empty values are ignored and the earlier media kept.
        if (!StringUtils.isEmpty(innerMedia)) {
            this.innerMedia = innerMedia;
        }
    }

    public LoanActionMode getLoanActionMode() {
        return loanActionMode;
    }

    public void setLoanActionMode(LoanActionMode loanActionMode) {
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

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("entry", entry);
            jsonObject.put("execTime", execTime);
            jsonObject.put("statZone", statZone);
            jsonObject.put("innerMedia", innerMedia);
            jsonObject.put("outerMedia", outerMedia);
            jsonObject.put("actionEntry", actionEntry);
            // The mode must be set before this call because its toString is read; operationTime
            // formats actionTime in the default time zone.
            jsonObject.put("actionMode", loanActionMode.toString());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            jsonObject.put("operationTime", simpleDateFormat.format(new Date(actionTime)));
            jsonObject.put("url", url);
        } catch (JSONException e) {
            Logger.log(e);
        }
        return jsonObject.toString();
    }

    public void applyActionEntry(LoanEntry entry) {
        // Writes the fields directly, so clearing statZone here does not trigger the reset in
        // setStatZone; outerMedia, url and the timing are left as they were.
        actionEntry = entry.toString();
        statZone = "";
        innerMedia = "";
        loanActionMode = null;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
