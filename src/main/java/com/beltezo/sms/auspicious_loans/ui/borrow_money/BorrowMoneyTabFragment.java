/*
 * Native borrow tab that shows the limit headline, explanatory text, up to three feature cards and
 * a borrow button from the home page info. onViewCreated binds views, fills them from
 * HomePageInfoHolder and then attaches click handlers. showHomePageInfo can also be called from
 * outside, but it does nothing until views are bound. Filling stores passVersionControl in
 * CreditReportStorage and shows a forced-upgrade dialog when it is false. The borrow button later
 * reads that stored flag, then either opens jumpLink in the web browser activity for a logged-in
 * user or starts login. Page views and clicks are logged with channel codes from ChannelUtil.
 */
package com.beltezo.sms.auspicious_loans.ui.borrow_money;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BaseFragment;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.bean.HomePageInfoVO;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.List;

import unnamed.CreditReportStorage;
import unnamed.AuspiciousDialog;
import unnamed.ChannelUtil;
import unnamed.HomePageInfoHolder;
import com.bumptech.glide.Glide;
import unnamed.LoginUtils;
import unnamed.RouteNavigator;
import unnamed.UpgradeDialog;

public class BorrowMoneyTabFragment extends BaseFragment implements View.OnClickListener {
    private View topBar;
    private TextView borrowingLimitDesc;
    private TextView borrowingLimit;
    private TextView borrowExplain;
    private LinearLayout advantageLayout;
    private ImageView modelPic1;
    private TextView modelName1;
    private TextView modelValue1;
    private ImageView modelPic2;
    private TextView modelName2;
    private TextView modelValue2;

    private ImageView modelPic3;
    private TextView modelName3;
    private TextView modelValue3;
    private TextView borrowNow;
    private TextView suiShou;

    /**
     * Link for the borrow button; null until showHomePageInfo has run with data.
     */
    private String jumpLink;
    /**
     * Set at the end of initViews. It guards showHomePageInfo against calls made before
     * onViewCreated, such as the one the home activity makes right after newInstance.
     */
    private boolean viewsReady = false;

    public static BorrowMoneyTabFragment newInstance() {
        return new BorrowMoneyTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_borrow_money_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        // Reads the cached info here because any showHomePageInfo call made before the views
        // existed returned without effect.
        HomePageInfoVO pageInfo = HomePageInfoHolder.getInstance().getHomePageInfo();
        if (pageInfo != null) {
            showHomePageInfo(pageInfo);
        }
        // Listeners are attached even when no info is cached, so the explain text still opens its
        // dialog.
        setClickListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the hint turns true, one Borrow_money view event is logged; hiding the tab
        // logs nothing.
        if (isVisibleToUser) {
            RuiLoanActionLogEvent.buildViewEvent("Borrow_money").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
        }

    }

    private void initViews(View view) {
        topBar = view.findViewById(R.id.top_bar);

        borrowingLimitDesc = (TextView) view.findViewById(R.id.tv_borrowing_limit_desc);
        borrowingLimit = (TextView) view.findViewById(R.id.tv_borrowing_limit);
        // Loads the bold font from the app's assets for the limit figure only; the file is read
        // each time initViews runs.
        Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(), "Sui-Fenritra-Bold.otf");
        borrowingLimit.setTypeface(fontFace);
        borrowExplain = (TextView) view.findViewById(R.id.tv_borrow_explain);
        advantageLayout = (LinearLayout) view.findViewById(R.id.ll_advantage);
        modelPic1 = (ImageView) view.findViewById(R.id.iv_model_pic1);
        modelName1 = (TextView) view.findViewById(R.id.tv_model_name1);
        modelValue1 = (TextView) view.findViewById(R.id.tv_model_value1);
        modelPic2 = (ImageView) view.findViewById(R.id.iv_model_pic2);
        modelName2 = (TextView) view.findViewById(R.id.tv_model_name2);
        modelValue2 = (TextView) view.findViewById(R.id.tv_model_value2);
        modelPic3 = (ImageView) view.findViewById(R.id.iv_model_pic3);
        modelName3 = (TextView) view.findViewById(R.id.tv_model_name3);
        modelValue3 = (TextView) view.findViewById(R.id.tv_model_value3);
        borrowNow = (TextView) view.findViewById(R.id.tv_borrow_now);
        suiShou = (TextView) view.findViewById(R.id.tv_sui_shou);
        viewsReady = true;
    }

    public void showHomePageInfo(HomePageInfoVO pageInfo) {
        // Any one of these makes the call a no-op: views not yet bound, no response, or a response
        // without info.
        if (!viewsReady || pageInfo == null || pageInfo.info == null) {
            return;
        }
        // Stored before any UI work so that onClick sees the same flag. True lets the borrow
        // button proceed; false makes it reopen the upgrade dialog.
        CreditReportStorage.setShouldForceUpgradeInfo(pageInfo.info.passVersionControl);
        if (!pageInfo.info.passVersionControl) {
            showForcedUpgradeDialog();
        }

        HomePageInfoVO.Data borrowInfo = pageInfo.info;

        borrowingLimitDesc.setText(borrowInfo.headTip);
        borrowingLimit.setText(borrowInfo.headValue);
        borrowExplain.setText(borrowInfo.middleTip);
        List<HomePageInfoVO.Data.ShowData> modelList = borrowInfo.showList;
        // Cards are filled only when there are at least three entries, and they follow list order,
        // since sortOrder is not consulted. A fourth entry is ignored, and a shorter list leaves
        // the cards as the layout defines them.
        if (null != modelList && modelList.size() >= 3) {
            modelName1.setText(modelList.get(0).name);
            modelValue1.setText(modelList.get(0).value);
            // Glide loads each picture URL into its ImageView, tied to the host activity's
            // lifecycle.
            Glide.with(getActivity()).load(modelList.get(0).picture).into(modelPic1);
            modelName2.setText(modelList.get(1).name);
            modelValue2.setText(modelList.get(1).value);
            Glide.with(getActivity()).load(modelList.get(1).picture).into(modelPic2);
            modelName3.setText(modelList.get(2).name);
            modelValue3.setText(modelList.get(2).value);
            Glide.with(getActivity()).load(modelList.get(2).picture).into(modelPic3);
        }
        // Trims the text, then turns each literal backslash-n pair into a line break. For example,
        // a value of Apply, backslash, n, Now shows Apply on one line and Now on the next.
        borrowNow.setText(borrowInfo.buttonTip.trim().replace("\\n", "\n"));
        setJumpLink(borrowInfo.jumpLink);
    }

    private void showForcedUpgradeDialog() {
        RuiLoanActionLogEvent.buildViewEvent("Forced_upgrade").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
        // The listener here only logs the close or upgrade choice as a click event.
        new UpgradeDialog(mContext).setListener(new UpgradeDialog.UpgradeListener() {
            @Override
            public void onClose() {
                RuiLoanActionLogEvent.buildClickEvent("Forced_upgrade_close").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
            }

            @Override
            public void onUpgrade() {
                RuiLoanActionLogEvent.buildClickEvent("Forced_upgrade_now").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
            }
        }).show();
    }

    private void setClickListeners() {
        // Only the borrow button and the explain text are clickable; onClick tells them apart by
        // view id.
        borrowNow.setOnClickListener(this);
        borrowExplain.setOnClickListener(this);
    }

    private void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_borrow_now:
                // Reads the stored passVersionControl. True continues to borrowing; false shows
                // the upgrade dialog again and logs no Borrow_money click.
                if (CreditReportStorage.isShouldForceUpgradeInfo()) {
                    if (LoginUtils.isLoggedIn()) {
                        ApplyCardAndLoanWebBrowserActivity.navigateTo(mContext, jumpLink);
                    } else {
                        // When not logged in, starts the login screen through RouteNavigator with
                        // request code 100; the click event below is logged in both cases.
                        RouteNavigator.openLogin(getActivity(), 100);
                    }
                    RuiLoanActionLogEvent.buildClickEvent("Borrow_money").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
                } else {
                    showForcedUpgradeDialog();
                }
                break;
            case R.id.tv_borrow_explain:
                showBorrowExplainDialog();
                break;

        }
    }

    private void showBorrowExplainDialog() {
        AuspiciousDialog.Builder builder = new AuspiciousDialog.Builder(mContext);
        // Fixed tip dialog whose single middle button only dismisses it.
        builder.setMessage("激活额度成功后，在额度有效期内可重复使用个人可借额度，不限借款次数。").setTitle("温馨提示").setOnlyMidButton(true).setMidButtonText("知道了").setClickCallback(((dialog, view) -> dialog.dismiss())).build().show();
    }
}
