package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beltezo.core.application.ApplicationContext;
import com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanHomeActivity;
import com.beltezo.sms.ui.main.MainPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款首页导航器
 */
public class LoanHomeNavigator {

    /**
     * Created lazily. getInstance is synchronized, so at most one instance is ever built.
     */
    private static volatile LoanHomeNavigator instance;

    // 主页面活动类
    public static volatile Class<?> mainActivityClass = MainPageActivity.class;

    private LoanHomeNavigator() {
    }

    public static synchronized LoanHomeNavigator getInstance() {
        if (instance == null) {
            instance = new LoanHomeNavigator();
        }
        return instance;
    }

    /**
     * The imported credit cards of the home card list (card type 1); the seven-day repay entry
     * offers one-key repay only when there is one. getCurrentActivity returns null, so callers
     * must handle null there.
     */
    public List<BankCard2> getImportedCreditCards() {
        List<BankCard2> cards = new ArrayList<>();
        for (CardItem item : CardManager.getInstance().getCards(true)) {
            if (item instanceof BankCard2 && ((BankCard2) item).getCardType() == 1) {
                cards.add((BankCard2) item);
            }
        }
        return cards;
    }

    /**
     * Does nothing, like logEvent, setVisible and setLoading.
     */
    public void refresh() {
    }

    public void logEvent(String event, long value) {
    }

    public void setVisible(boolean visible) {
    }

    public Activity getCurrentActivity() {
        return null;
    }

    /**
     * 打开贷款首页
     *
     * @param context 上下文
     */
    public void openLoanHome(Context context) {
        context.startActivity(getLoanHomeIntent(context));
    }

    /** The loan home. */
    public Intent getLoanHomeIntent(Context context) {
        return new Intent(context, AuspiciousLoanHomeActivity.class);
    }

    /**
     * The loan home brought to the front over the screens above it; autoRefresh asks it to load
     * its data again.
     */
    public Intent getMainIntent(Context context, boolean autoRefresh) {
        Intent intent = getLoanHomeIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("autoRefresh", autoRefresh);
        return intent;
    }

    public void setLoading(boolean loading) {
    }

    /**
     * Hides or shows money amounts on the home cards; the cards read the flag from
     * ApplicationContext.flagEnabled when they next bind.
     */
    public void setMoneyHidden(boolean hidden) {
        ApplicationContext.flagEnabled = hidden;
    }
}
