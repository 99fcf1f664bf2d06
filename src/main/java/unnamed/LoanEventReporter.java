package unnamed;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;

/**
 * Events of the loan pages, recorded through the loan statistics (RuiLoanActionLogEvent).
 */
public class LoanEventReporter {

    /** An outcome the user reached, such as "贷超登陆主页_登陆成功"; sent as soon as possible. */
    public static void reportGet(String action) {
        RuiLoanActionLogEvent.countActionEvent(action);
    }

    public static void reportClick(String action) {
        RuiLoanActionLogEvent.countClickEvent(action);
    }

    /** A click event that also carries the address of the page it happened on. */
    public static ClickBuilder clickBuilder(String action) {
        return new ClickBuilder(action);
    }

    public static class ClickBuilder {
        private final String action;
        private String url = "";

        ClickBuilder(String action) {
            this.action = action;
        }

        /** The page address, recorded in the event's custom1 field. */
        public ClickBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public void send() {
            RuiLoanActionLogEvent.buildClickEvent(action).setCustom1(url).recordEvent();
        }
    }
}
