/*
 * Shows the banks a user can pick for online-banking verification. onCreate injects the route
 * values and finds the list and title bar. loadBankList then runs one RxJava chain: on an io
 * thread it gets the response body, from the cache when present and otherwise from the server. The
 * chain parses the body with Gson, requires a "SUCCESS" result and splits it into common and other
 * bank names, which are shown on the main thread. Any failure shows built-in bank names instead.
 * Leaving by the back key or the title bar reports a click, and either of two observed events
 * closes the page.
 */
package com.beltezo.sms.ui.loan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.google.gson.Gson;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.loan.model.BankInfo;
import com.beltezo.sms.ui.loan.model.LoanServerResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.UrlConfig;
import unnamed.Logger;
import unnamed.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxUtils;
import unnamed.NameValueParam;
import unnamed.CollectionUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import unnamed.HttpClient;
import com.fenritra.encrypt.DefaultCrypt;
import unnamed.ImportCardGuideAdapter;
import unnamed.JsonCacheHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import unnamed.LoanEventReporter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import android.util.Pair;
import io.reactivex.functions.Predicate;
import unnamed.ProgressDialog;
import unnamed.HttpRequestParam;
import io.reactivex.schedulers.Schedulers;
import unnamed.TitleBar;
import unnamed.StringUtils;

/**
 * 导入信用卡引导
 */
@Route(path = "/app/newImportCardGuideActivity")
public class NewImportCardGuideActivity extends BaseRefreshActivity {

    private TitleBar titleBar;
    private ListView bankListView;
    private ImportCardGuideAdapter bankAdapter;
    @Autowired(name = "productId")
    protected String productId = "aiqianjin_ap";
    @Autowired(name = "requestFrom")
    protected int requestFrom = 3;
    private List<Object> items = new ArrayList<>();
    /**
     * Created when the chain is subscribed and dismissed on completion or error.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_import_card_guide_activity);
        // Must come before loadBankList, which sends productId in its request and hands
        // requestFrom to the adapter.
        ARouter.getInstance().inject(this);
        initListView();
        initTitleBar();
        loadBankList();

    }

    private void loadBankList() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //请求
                String responseBody = fetchServerResponse();
                //判断result
                if (StringUtils.isNotEmpty(responseBody)) {
                    // The body is written back to the cache even when it was just read from it.
                    JsonCacheHelper.saveRecommendBankList(responseBody);
                    emitter.onNext(responseBody);
                    emitter.onComplete();
                } else {
                    // An empty body goes to onError, which shows the built-in lists.
                    Throwable throwable = new Throwable("服务器错误");
                    emitter.onError(throwable);
                }
            }

        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            // Placed after subscribeOn, this runs on the subscribing thread, the main thread in
            // onCreate, before the io work starts, so the dialog is created there.
            @Override
            public void accept(Disposable disposable) throws Exception {
                //显示loading
                loadingDialog = ProgressDialog.create(mContext, "加载中");
            }
        }).map(new Function<String, LoanServerResult>() {
            @Override
            public LoanServerResult apply(String responseBody) throws Exception {
                //解析json
                Gson gson = new Gson();
                // Malformed JSON throws here and also ends in onError.
                return gson.fromJson(responseBody, LoanServerResult.class);
            }

        }).filter(new Predicate<LoanServerResult>() {
            // Never returns false. A result other than "SUCCESS" throws with the server's message,
            // so it reaches onError and the built-in lists replace the server's.
            @Override
            public boolean test(LoanServerResult result) throws Exception {
                //判断参数
                if (!StringUtils.equals(result.getRet(), "SUCCESS")) {
                    //失败则抛异常
                    throw new Exception(result.getMsg());
                }
                return true;
            }

        }).map(new Function<LoanServerResult, Pair<List<String>, List<String>>>() {
            @Override
            public Pair<List<String>, List<String>> apply(LoanServerResult result) throws Exception {
                // A null or empty group yields an empty name list rather than an error.
                List<String> commonBanks = extractBankNames(result.getCommonBanks());
                List<String> otherBanks = extractBankNames(result.getOtherBanks());
                return new Pair<>(commonBanks, otherBanks);
            }

        }).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.<Pair<List<String>, List<String>>>autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<Pair<List<String>, List<String>>>() {
            // Disposal is left to AutoDispose, which ends the subscription when the activity
            // reaches the lifecycle event that matches creation, that is, destroy.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Pair<List<String>, List<String>> banks) {
                // Builds the list; the dialog is dismissed only by onComplete, which follows.
                showBanks(banks.first, banks.second);
            }

            @Override
            public void onError(Throwable e) {
                // Network, parse and result errors all end here alike.
                Logger.error(e);
                dismissLoading();
                //显示兜底数据
                showBanks(commonBankNames(), otherBankNames());

            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    /**
     * 请求服务端获取银行列表
     * 如果缓存中有数据，先展示数据，同时去请求网络数据
     * 更新缓存
     *
     * @return 服务端返回数据
     */
    private String fetchServerResponse() throws Exception {
        //从缓存中请求数据
        String responseBody = JsonCacheHelper.readRecommendBankList();
        // A cache hit is returned at once and the server is asked again in the background, so
        // fresh data only shows on a later load. On a miss the request runs on the caller's io
        // thread, and its exception propagates to onError.
        if (StringUtils.isEmpty(responseBody)) {
            //缓存中没有数据
            responseBody = HttpClient.getInstance().getRequest(UrlConfig.getInstance().getCommonBanksInfoUrl(), buildRequestParams());
        } else {
            //缓存中有数据
            //更新缓存
            RxUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                    try {
                        String newResposonBody = HttpClient.getInstance().getRequest(UrlConfig.getInstance().getCommonBanksInfoUrl(), buildRequestParams());
                        // Only a non-empty reply replaces the cache; an ApiException is logged and
                        // the cached copy stays.
                        if (StringUtils.isNotEmpty(newResposonBody)) {
                            JsonCacheHelper.saveRecommendBankList(newResposonBody);
                        }
                    } catch (ApiException e) {
                        Logger.error(e);
                    }
                }
            });
        }
        return responseBody;
    }

    private void showBanks(List<String> commonBanks, List<String> otherBanks) {
        // Only otherBanks feed the adapter, while commonBanks go to setHeaderBanks; each call
        // builds a new adapter.
        bankAdapter = new ImportCardGuideAdapter(mContext, otherBanks, requestFrom);
        setHeaderBanks(commonBanks);
        bankListView.setAdapter(bankAdapter);
    }

    private void dismissLoading() {
        // loadingDialog is set by doOnSubscribe, which runs before either terminal callback can
        // call this.
        loadingDialog.dismiss();
    }

    /**
     * Keeps the input order; null or empty input gives an empty list.
     */
    private List<String> extractBankNames(List<BankInfo> commonBanks) {
        List<String> names = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(commonBanks)) {
            for (BankInfo commonBank : commonBanks) {
                names.add(commonBank.getBankName());
            }
        }
        return names;
    }

    private List<HttpRequestParam> buildRequestParams() {
        List<HttpRequestParam> rawRequestParams = new ArrayList<>();
        // Both values are sent encrypted (DefaultCrypt).
        rawRequestParams.add(new NameValueParam("userid", DefaultCrypt.encrypt(AppPreferences.getCurrentUserId())));
        // productId is whatever route injection left in the field.
        rawRequestParams.add(new NameValueParam("productCode", DefaultCrypt.encrypt(productId)));
        return rawRequestParams;
    }

    private void initListView() {
        bankListView = (ListView) findView(R.id.import_card_guide_lv);
    }

    private void initTitleBar() {
        titleBar = new TitleBar(mContext);
        titleBar.setTitle("网银验证");
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
    }

    /**
     * Built-in fallback of six common banks, shown with the fourteen from otherBankNames when
     * loading fails.
     */
    private List<String> commonBankNames() {
        List<String> banks = new ArrayList<>();
        banks.add("工商银行");
        banks.add("农业银行");
        banks.add("交通银行");
        banks.add("招商银行");
        banks.add("建设银行");
        banks.add("平安银行");
        return banks;
    }

    private List<String> otherBankNames() {
        List<String> banks = new ArrayList<>();
        banks.add("光大银行");
        banks.add("兴业银行");
        banks.add("中信银行");
        banks.add("中国银行");
        banks.add("浦发银行");
        banks.add("民生银行");
        banks.add("广发银行");
        banks.add("华夏银行");
        banks.add("邮储银行");
        banks.add("上海银行");
        banks.add("江苏银行");
        banks.add("北京银行");
        banks.add("花旗银行");
        banks.add("广州银行");
        return banks;
    }

    private void setHeaderBanks(List<String> commBanks) {

    }

    /**
     * Either event type closes the page through dataRefresh, which ignores its action and data.
     */
    @Override
    protected String[] getObserverEventType() {
        return new String[]{
                "com.beltezo.sms.newImportCardDone",
                "com.beltezo.sms.loan.closeImportPage"
        };
    }

    @Override
    protected void dataRefresh(String action, Bundle data) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the base class does not also handle it;
        // exitPage reports the click before finishing, as the title bar's back button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exitPage() {
        LoanEventReporter.reportClick("网银验证_贷款终端返回");
        finish();
    }
}
