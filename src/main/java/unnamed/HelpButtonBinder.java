/*
 * Reacts to page starts in a web view title bar. On pages whose URL contains the configured home
 * URL, it turns the right button into a fixed-width help icon that opens the feedback screen. On
 * other pages it hides that button.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.help.HelpAndFeedbackActivity;

public class HelpButtonBinder implements ShareEntryPlugin {
    @Override
    public void onPageStarted(final Context context, TitleBar titleBar, String url) {
        // A missing context, title bar or URL leaves the title bar untouched.
        if (context == null || titleBar == null || StringUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(UrlConfig.getInstance().getHomeUrl())) {
            Button rightBtn = titleBar.getRightButton();
            // The cast requires the right button's layout params to be LinearLayout params; the
            // width is then pinned to the 44dip dimension.
            LinearLayout.LayoutParams rightBtnLayoutParams = (LinearLayout.LayoutParams) rightBtn.getLayoutParams();
            float shareSize = context.getResources().getDimension(
                    R.dimen.dimen_44_dip);
            rightBtnLayoutParams.width = (int) shareSize;
            rightBtn.setLayoutParams(rightBtnLayoutParams);
            Drawable rightBtnDrawable = BitmapStateUtils.createDimmedStateDrawable(DrawableTintUtils.getTintedDrawable(context, R.drawable.credit_report_faq, R.color.black));
            titleBar.setRightDrawable(rightBtnDrawable);
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the credit report is to be hidden, the feedback screen gets only the
                    // operator tabs; otherwise it gets the credit and operator tabs, with the same
                    // title and numeric arguments in both cases.
                    if (CreditReportStorage.isNeedHideCreditReport()) {
                        HelpAndFeedbackActivity.startSimpleFeedback(context, HelpAndFeedbackActivity.operatorTabs, "其它常见问题", 1, 1);
                    } else {
                        HelpAndFeedbackActivity.startSimpleFeedback(context, HelpAndFeedbackActivity.creditAndOperatorTabs, "其它常见问题", 1, 1);
                    }
                }
            });
        } else {
            titleBar.setRightVisibility(View.GONE);
        }
    }

    @Override
    public void onPageFinished(Context context, TitleBar titleBar, String url) {
        if (context == null || titleBar == null || !StringUtils.isEmpty(url)) {

        }
    }
}
