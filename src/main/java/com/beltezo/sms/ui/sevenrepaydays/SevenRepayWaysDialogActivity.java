/*
 * A bottom-anchored dialog activity that lets the user pick how to repay a bill and, for the
 * saving-card way, switch to a second page listing every bound saving card. The bill and card list
 * come in through the launching intent; saving cards are mapped into type-2 way entries, the
 * "使用新卡还款" entry is type 4, and WeChat and Alipay are types 9 and 8. Pages are inflated into one
 * container and tracked on a view stack that back presses unwind. The title text doubles as the
 * current-page marker, and each confirmed choice is handed back through setResult. A refresh event
 * re-fetches the cards off the main thread and rebuilds the saving-card page.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.fenritra.base.model.RepaySavingCardVo;
import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayBillVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayWayVo;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import unnamed.AccountManager;
import unnamed.RouteNavigator;
import unnamed.Logger;
import unnamed.AppPreferences;
import unnamed.ChangeSavingCardAdapter;
import unnamed.CollectionUtils;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;
import io.reactivex.ObservableEmitter;
import unnamed.FalseChecker;
import io.reactivex.functions.Function;
import unnamed.InstructionUrls;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import unnamed.ProgressCallback;
import unnamed.ProgressDialog;
import unnamed.RepayWayAnimator;
import unnamed.ResultObserver;
import unnamed.SchedulerTransformers;
import unnamed.SevenRepayWaysAdapter;
import unnamed.StringUtils;
import unnamed.ViewUtils;

@SuppressWarnings("unchecked")
public class SevenRepayWaysDialogActivity extends BaseRefreshActivity implements ProgressCallback, View.OnClickListener {

    /**
     * View relative fields
     */
    private ImageButton closeButton;
    private ImageButton backButton;
    private ListView repayWaysListView;
    private ListView savingCardListView;
    private TextView titleView;
    private TextView rightView;
    private ViewGroup containerView;
    private View repayWaysRootView;
    private View savingCardRootView;
    private View restoredView;
    private View poppedView;

    /**
     * progress field
     */
    private ProgressDialog progressDialog;

    /**
     * data entry field
     */
    private SevenRepayWaysAdapter repayWayAdapter;
    private ChangeSavingCardAdapter savingCardAdapter;
    /**
     * Rows shown on the first page, in order: an optional saving card or new-card entry, then
     * WeChat, then Alipay.
     */
    private List<SevenRepayWayVo> repayWays = new ArrayList<>();
    /**
     * One entry per saving card from savingCards, followed by a trailing type-4 new-card entry.
     */
    private List<SevenRepayWayVo> savingCardWays = new ArrayList<>();
    private SevenRepayBillVo repayBillVo;
    private SevenRepayWayVo currentRepayWay;
    /**
     * Pages in display order; the bottom entry is always the repay-ways root once initContentView
     * succeeds, and back presses never pop below it.
     */
    private Deque<View> viewStack = new ArrayDeque<>();
    /**
     * Both indices start at 0 and are used as positions into repayWays and savingCardWays
     * respectively.
     */
    private int selectedRepayIndex = 0;
    private int selectedSavingCardIndex = 0;
    private List<RepaySavingCardVo> savingCards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the flag is already in place while the base onCreate
        // runs.
        isDialog = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seven_repay_ways_dialog);
        setupWindow();
        // Views must be bound before bindListeners and initContentView touch them, and the intent
        // data must be loaded before initContentView reads repayBillVo, savingCards and
        // currentRepayWay.
        bindViews();
        loadIntentData();
        bindListeners();
        initContentView();
    }

    @Override
    protected void dataRefresh(String eventType, Bundle data) {
        switch (eventType) {
            // 更换了储蓄卡,需要刷新储蓄卡列表界面
            case "com.beltezo.sms.seven_days_refresh_saving_card":
                try {
                    // showProgress is called from the io thread here, which works because it posts
                    // its work through runOnUiThread.
                    Observable.fromCallable(new Callable<List<RepaySavingCardVo>>() {
                        @Override
                        public List<RepaySavingCardVo> call() throws Exception {
                            showProgress("正在更新储蓄卡...");
                            return AccountManager.getRepayProvider().getMyCards(AppPreferences.getCurrentUserId(), StringUtils.nullToEmpty(AccountManager.getRepayProvider().getAuthH5SwitchUrl()));
                        }
                    }).map(new Function<List<RepaySavingCardVo>, List<RepaySavingCardVo>>() {
                        @Override
                        public List<RepaySavingCardVo> apply(final List<RepaySavingCardVo> savingCardVos) throws Exception {
                            // An empty fetch leaves the field as it was, so the previously held
                            // list is emitted instead of an empty one.
                            if (CollectionUtils.isNotEmpty(savingCardVos)) {
                                Collections.sort(savingCardVos, AccountManager.getRepayProvider().getSavingCardVoComparator());
                                savingCards = savingCardVos;

                            }
                            return savingCards;
                        }
                    }).compose(SchedulerTransformers.<List<RepaySavingCardVo>>ioToMainTransformer()).subscribe(new ResultObserver<List<RepaySavingCardVo>>(this) {
                        @Override
                        public void onNext(List<RepaySavingCardVo> savingCards) {
                            hideProgress();
                            loadSavingCards();
                            addNewCardWay(savingCardWays);
                            // Picks the last real card, just before the appended new-card entry;
                            // for example three cards give four entries and index 2.
                            selectedSavingCardIndex = savingCardWays.size() - 2;
                            repayBillVo.setRepayWay(savingCardWays.get(selectedSavingCardIndex));
                            // The saving-card page is refreshed only when it is the page on
                            // screen, judged by the title text.
                            if (savingCardAdapter != null && StringUtils.equals(titleView.getText().toString(), "更换储蓄卡")) {
                                updateSelection(selectedSavingCardIndex, savingCardWays);
                                savingCardAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } catch (Exception ex) {
                    Logger.log(ex);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.sms.seven_days_refresh_saving_card"};
    }

    private void bindListeners() {
        ViewUtils.hide(closeButton);
        ViewUtils.show(rightView);
        ViewUtils.show(backButton);
        backButton.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /**
     * 改变用户选择信息
     */
    private void updateSelection(int selectedPosition, List<SevenRepayWayVo> repayWayVos) {
        // Exactly one position is marked true and the rest false; which adapter's map is written
        // depends on the current title, and a title matching neither page writes nothing, so
        // callers set the title first.
        int count = repayWayVos.size();
        for (int i = 0; i < count; i++) {
            if (i == selectedPosition) {
                if (StringUtils.equals(titleView.getText().toString(), "选择还款方式")) {
                    repayWayAdapter.getSelectedMap().put(i, true);
                } else if (StringUtils.equals(titleView.getText().toString(), "更换储蓄卡")) {
                    savingCardAdapter.getCheckedPositions().put(i, true);
                }
            } else {
                if (StringUtils.equals(titleView.getText().toString(), "选择还款方式")) {
                    repayWayAdapter.getSelectedMap().put(i, false);
                } else if (StringUtils.equals(titleView.getText().toString(), "更换储蓄卡")) {
                    savingCardAdapter.getCheckedPositions().put(i, false);
                }
            }
        }
    }

    private void loadIntentData() {
        // Both extras are read by key; repayBillVo is dereferenced at once, so the bill extra is
        // required.
        savingCards = (List<RepaySavingCardVo>) getIntent().getSerializableExtra("savingCards");
        repayBillVo = (SevenRepayBillVo) getIntent().getSerializableExtra("sevenRepayBillVo");
        currentRepayWay = repayBillVo.getRepayWay();
        loadSavingCards();
        addNewCardWay(savingCardWays);
    }

    /**
     * 加载用户的银行储蓄卡信息
     */
    private void loadSavingCards() {
        try {
            // Cleared first so repeated calls, such as from the refresh path, rebuild the list
            // rather than append duplicates.
            savingCardWays.clear();
            if (CollectionUtils.isNotEmpty(savingCards)) {
                // No scheduler is applied, so the emission runs synchronously during subscribe and
                // savingCardWays is complete when this method returns.
                Observable.create(new ObservableOnSubscribe<RepaySavingCardVo>() {
                    @Override
                    public void subscribe(ObservableEmitter<RepaySavingCardVo> emitter) throws Exception {
                        for (RepaySavingCardVo savingCard : savingCards) {
                            emitter.onNext(savingCard);
                        }
                    }
                }).map(new Function<RepaySavingCardVo, SevenRepayWayVo>() {
                    @Override
                    public SevenRepayWayVo apply(RepaySavingCardVo savingCardVo) throws Exception {
                        SevenRepayWayVo payWayVo = new SevenRepayWayVo();
                        payWayVo.setBankName(savingCardVo.getBankName());
                        payWayVo.setTitle(savingCardVo.getCardName());
                        payWayVo.setCompleteSavingCardNum(savingCardVo.getOriginalCompleteCardnum());
                        payWayVo.setType(2);
                        // Unlike the single first-page entry, every card is kept here with its
                        // abandoned flag, so the card page can show abandoned cards but ignore
                        // taps on them.
                        payWayVo.setAbandoned(savingCardVo.isAbandoned());
                        return payWayVo;
                    }
                }).subscribe(new Consumer<SevenRepayWayVo>() {
                    @Override
                    public void accept(SevenRepayWayVo repaySavingCard) throws Exception {
                        savingCardWays.add(repaySavingCard);
                    }
                });

            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * 初始化选择还款界面内容
     */
    private void initContentView() {
        // The title is set before any updateSelection call so selection writes go to the
        // repay-ways adapter.
        titleView.setText("选择还款方式");
        ViewUtils.show(rightView);
        rightView.setText("限额说明");
        // The page layout is inflated into the shared container, so the list and root views are
        // looked up only after inflation.
        View.inflate(this, R.layout.repay_ways_content_fl, containerView);
        repayWaysListView = (ListView) findViewById(R.id.repay_ways_lv);
        repayWaysRootView = findViewById(R.id.repay_ways_root_ll);
        try {
            // When the check passes, the first slot holds the first usable saving card, or the
            // new-card entry if no cards were passed in.
            if (FalseChecker.check(repayBillVo.getCreditCardDisplayAccountVo())) {
                // 加入储蓄卡信息
                if (CollectionUtils.isNotEmpty(savingCards)) {
                    loadSavingCardWays();
                } else {
                    // 加入使用新卡还款信息
                    addNewCardWay(repayWays);
                }
            }

            // 加入使用第三方还款信息
            addThirdPartyWays();

            // 初始化适配器
            repayWayAdapter = new SevenRepayWaysAdapter(mContext, repayWays, 2, new SevenRepayWaysAdapter.RepayWayClickListener() {
                @Override
                public void onWayClicked(View view) {
                    int position = (int) view.getTag(R.id.key_repay_way_position);
                    SevenRepayWayVo payWayVo;
                    switch (view.getId()) {
                        case R.id.select_area_rl:
                            payWayVo = repayWays.get(position);
                            // 选择"使用新卡还款"时先校验授权再添加信用卡
                            if (payWayVo.getType() == 4) {
                                AccountManager.getRepayProvider().checkAuthBeforeAddCreditCardForOldUser(mContext);
                                break;
                            }
                            // 用户选择信息更新
                            updateSelection(position, repayWays);
                            selectedRepayIndex = position;
                            handleWay(repayWays.get(selectedRepayIndex));
                            repayWayAdapter.notifyDataSetChanged();
                            // Each confirmed choice replaces any earlier result with the chosen
                            // way and the bill.
                            Intent intent = new Intent();
                            intent.putExtra("currentRepayVo", repayWays.get(selectedRepayIndex));
                            intent.putExtra("sevenRepayBillVo", repayBillVo);
                            setResult(RESULT_OK, intent);
                            break;
                        case R.id.change_saving_card_area_ll:
                            payWayVo = repayWays.get(position);
                            // Only the saving-card row opens the card page; the same tap area on
                            // other rows does nothing.
                            if (payWayVo.getType() == 2) {
                                showSavingCardDialog(repayWays.get(position));
                                RepayWayAnimator.transition(mContext, repayWaysRootView, savingCardRootView);
                            }
                            break;
                        default:
                            break;
                    }
                }

                private void handleWay(SevenRepayWayVo payWayVo) {
                }
            });

            // 用户已经选择的信息
            for (SevenRepayWayVo payWayVo : repayWays) {
                if (payWayVo.getType() == currentRepayWay.getType()) {
                    selectedRepayIndex = repayWays.indexOf(payWayVo);
                    repayWays.set(repayWays.indexOf(payWayVo), currentRepayWay);
                }
            }

            updateSelection(selectedRepayIndex, repayWays);
            // Pushed as the stack base; receiveBackPressed relies on it to decide when to finish
            // instead of navigating.
            viewStack.push(repayWaysRootView);
            repayWaysListView.setAdapter(repayWayAdapter);
        } catch (Exception ex) {
            Logger.log(ex);
        }
    }

    /**
     * 当用户点击"返回"按钮时重写Activity方法
     */
    @Override
    public void receiveBackPressed() {
        try {
            // 从当前的栈空间中取出上一个布局
            if (!viewStack.isEmpty() && viewStack.size() > 1) {
                poppedView = viewStack.pop();
                if (viewStack.size() > 1) {
                    restoredView = viewStack.pop();
                } else {
                    titleView.setText("选择还款方式");
                    ViewUtils.show(rightView);
                    restoredView = viewStack.peek();
                }
            } else {
                restoredView = null;
                poppedView = null;
            }
            // Both views are null only when the stack held just the base page, which is the case
            // that closes the activity.
            if (restoredView != null && poppedView != null) {
                // 切换到上一个界面
                RepayWayAnimator.transition(mContext, containerView, poppedView, restoredView);
                // On return, the first-page saving-card row takes the card selected on the card
                // page, and that card becomes the result; the loop stops at the first type-2 row.
                for (SevenRepayWayVo wayVo : repayWays) {
                    if (wayVo.getType() == 2) {
                        repayWays.set(repayWays.indexOf(wayVo), savingCardWays.get(selectedSavingCardIndex));
                        Intent intent = new Intent();
                        intent.putExtra("currentRepayVo", savingCardWays.get(selectedSavingCardIndex));
                        intent.putExtra("sevenRepayBillVo", repayBillVo);
                        setResult(RESULT_OK, intent);
                        break;
                    }
                }
                repayWayAdapter.notifyDataSetChanged();
            } else {
                finish();
            }
        } catch (Exception ex) {
            Logger.log(ex);
        }
    }

    /**
     * 显示银行储蓄卡变化界面
     */
    private void showSavingCardDialog(SevenRepayWayVo repayWayVo) {
        try {
            // Inflated on top of the repay page in the same container; the transition animation in
            // the caller moves between the two root views.
            View.inflate(mContext, R.layout.change_savingcard_dialog, containerView);
            titleView.setText("更换储蓄卡");
            ViewUtils.hide(rightView);
            savingCardListView = (ListView) findViewById(R.id.change_saving_card_lv);
            savingCardRootView = findViewById(R.id.change_saving_card_root_ll);
            Logger.log("saving-cards==" + savingCardWays.toString());
            savingCardAdapter = new ChangeSavingCardAdapter(mContext, savingCardWays);
            // The card to highlight is matched by title; if several cards share a title the last
            // match wins, and with no match the previous index is kept.
            for (int i = 0; i < savingCardWays.size(); i++) {
                if (StringUtils.equals(repayWayVo.getTitle(), savingCardWays.get(i).getTitle())) {
                    selectedSavingCardIndex = i;
                }
            }
            updateSelection(selectedSavingCardIndex, savingCardWays);
            savingCardListView.setAdapter(savingCardAdapter);
            savingCardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // 如果用户选择的是"使用新卡还款"
                    if (savingCardWays.get(i).getType() == 4) {
                        RouteNavigator.openCreditCardBind(mActivity, null, 0);
                        return;
                    }

                    // 如果储蓄卡没有解绑则保存用户的选择
                    if (!savingCardWays.get(i).isAbandoned()) {
                        updateSelection(i, savingCardWays);
                        Intent intent = new Intent();
                        intent.putExtra("currentRepayVo", savingCardWays.get(i));
                        intent.putExtra("sevenRepayBillVo", repayBillVo);
                        setResult(RESULT_OK, intent);
                        // The index is kept so a later back press can copy this card into the
                        // first page's saving-card row.
                        selectedSavingCardIndex = i;
                        savingCardAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Pushed after the page is built so receiveBackPressed finds it on top.
            viewStack.push(savingCardRootView);
        } catch (Exception ex) {
            Logger.log(ex);
        }
    }

    /**
     * 加入使用新卡还款信息
     */
    private void addNewCardWay(List<SevenRepayWayVo> targetList) {
        SevenRepayWayVo payWayVo = new SevenRepayWayVo();
        payWayVo.setType(4);
        payWayVo.setTitle("使用新卡还款");
        payWayVo.setSubTitle("安全绑卡,快捷支付");

        // 加入使用新卡还款项
        if (targetList != null) {
            targetList.add(payWayVo);
        }
    }

    /**
     * 加入使用新卡还款项
     */
    private void addNewCardOptionToList() {
        // Builds the same new-card entry as addNewCardWay but always appends it to repayWays.
        SevenRepayWayVo payWayVo = new SevenRepayWayVo();
        payWayVo.setType(4);
        payWayVo.setTitle("使用新卡还款");
        payWayVo.setSubTitle("安全绑卡,快捷支付");
        repayWays.add(payWayVo);
    }

    /**
     * 加入第三方还款信息
     */
    private void addThirdPartyWays() {
        // 支付宝还款
        SevenRepayWayVo aliPayVo = new SevenRepayWayVo();
        aliPayVo.setType(8);
        aliPayVo.setTitle("支付宝还款");

        SevenRepayWayVo weixinPayVo = new SevenRepayWayVo();
        weixinPayVo.setType(9);
        weixinPayVo.setTitle("微信还款");
        // WeChat is appended before Alipay, so it appears first in the list.
        if (repayWays != null) {
            repayWays.add(weixinPayVo);
            repayWays.add(aliPayVo);
        }
    }

    /**
     * 加载银行储蓄卡信息
     */
    private void loadSavingCardWays() {
        // One entry object is filled and added at most once because the loop breaks after the
        // first usable card.
        SevenRepayWayVo savingCardWayVo = new SevenRepayWayVo();
        // Sorts the caller's list in place, so savingCards keeps the provider's order afterwards.
        Collections.sort(savingCards, AccountManager.getRepayProvider().getSavingCardVoComparator());
        for (RepaySavingCardVo savingCardVo : savingCards) {
            if (!savingCardVo.isAbandoned()) {
                savingCardWayVo.setType(2);
                savingCardWayVo.setTitle(savingCardVo.getCardName());
                savingCardWayVo.setBankName(savingCardVo.getBankName());
                savingCardWayVo.setCompleteSavingCardNum(savingCardVo.getOriginalCompleteCardnum());
                repayWays.add(savingCardWayVo);
                break;
            }
        }

        // 将新卡还款加入
        if (CollectionUtils.isEmpty(repayWays)) {
            addNewCardOptionToList();
        }
    }

    /**
     * 绑定Activity中各个View
     */
    private void bindViews() {
        closeButton = (ImageButton) findViewById(R.id.left_close_ibtn);
        backButton = (ImageButton) findViewById(R.id.back_imgbtn);
        titleView = (TextView) findViewById(R.id.title_tv);
        rightView = (TextView) findViewById(R.id.right_tv);
        containerView = (ViewGroup) findViewById(R.id.dialog_comm_container);
    }

    /**
     * 设置对话框窗口属性
     */
    private void setupWindow() {
        // The window is pinned to the bottom and stretched to the full display width so the
        // activity reads as a bottom sheet; touching outside closes it.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);

        // 对话框宽度铺满屏幕
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        window.setAttributes(params);
        setFinishOnTouchOutside(true);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    /**
     * Built once in the static initializer and reused to create a join point for each onClick
     * call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("SevenRepayWaysDialogActivity.java", SevenRepayWaysDialogActivity.class);
        onClickJoinPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.sevenrepaydays.SevenRepayWaysDialogActivity", "android.view.View", "v", "", "void"), 486);
    }

    @Override
    public void onClick(View v) {
        // The join point carries this activity and the clicked view; the finally block hands it to
        // the click aspect even if the switch throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.right_tv:
                    // The right-hand text reads "限额说明" on the first page and opens the limits
                    // page.
                    ApplyCardAndLoanWebBrowserActivity.navigateTo(mContext, InstructionUrls.intro2Url);
                    break;
                case R.id.back_imgbtn:
                    // Goes through the activity's standard back handling rather than unwinding the
                    // view stack directly.
                    onBackPressed();
                    break;
                default:
                    break;
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    public void showProgress(final CharSequence message) {
        // Posted to the UI thread so callers on background threads can use it; a dialog already
        // showing only gets its message replaced rather than a second dialog being created.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = ProgressDialog.create(mActivity, message);
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.setMessage(message);
                    }
                }
            }
        });
    }

    public void dismissProgress() {
        // Dismisses only a dialog that exists and is showing, so calling it with no dialog is
        // harmless.
        if (isProgressShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
