/*
 * Static methods that mostly wrap page-facing operations as RxJava Observables: reminder entries
 * kept in a cached map, card info, import-type checks, payment, import results and third-party
 * account binding. The three reminder methods share one cache entry. Its key is resolved from the
 * H5RequestRemindInfo class, and it holds a map keyed by info.getKey(). Work runs inside
 * Observable.create, so an exception thrown there reaches the subscriber's onError, while business
 * outcomes are emitted as items such as JSON text, a PayResult or a Pair of code and message.
 * Nothing runs until subscription. Most streams pass through ioToMainTransformer, but
 * getSupportStatus, payByChannel and bindThirdPartyAccount do not.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Pair;
import android.webkit.WebView;

import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseResultActivity;
import com.fenritra.usercenter.ThirdPartyLoginHandler;
import com.google.gson.Gson;
import com.beltezo.core.model.H5RequestRemindInfo;
import com.beltezo.sms.pay.PayParam;
import com.beltezo.sms.pay.result.PayResult;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public class H5BridgeUtils {


    // 本地提醒类事件：将提醒信息保存到缓存
    public static Observable<Boolean> saveRemindInfo(final H5RequestRemindInfo info) {
        // Validates first, then does the load, put and save inside RxUtils.callAsync; the outer
        // stream emits true only after that inner work completes.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                // For example, businessType 3 with triggerTime 0 fails here with
                // IllegalArgumentException and nothing is written to the cache.
                if (info.getBusinessType() <= 0 || info.getTriggerTime() <= 0) {
                    emitter.onError(new IllegalArgumentException());
                    return;
                }
                RxUtils.callAsync(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        CacheableMap cacheableMap = (CacheableMap) CacheFactory.loadCache(CacheableMap.class, new String[]{CacheFactory.resolveCacheKey(H5RequestRemindInfo.class)});
                        // A missing cache entry starts a fresh map, so the first reminder saved
                        // creates the entry.
                        if (cacheableMap == null) {
                            cacheableMap = new CacheableMap();
                        }
                        // A reminder with the same key replaces the earlier one, so saving twice
                        // leaves a single entry.
                        cacheableMap.put(info.getKey(), info);
                        CacheFactory.saveCache(cacheableMap, new String[]{CacheFactory.resolveCacheKey(H5RequestRemindInfo.class)});
                        // The value returned here is ignored; the observer below reacts only to
                        // completion or error.
                        return Result.of(null);
                    }
                }).subscribe(new LoggingObserver<Object>() {
                    @Override
                    public void onError(Throwable th) {
                        emitter.onError(th);
                    }

                    @Override
                    public void onComplete() {
                        // True is sent on inner completion, not on an inner item, so a failed save
                        // reaches onError and never emits true.
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                });
            }
        }).compose(SchedulerTransformers.ioToMainTransformer());
    }

    public static Observable<Boolean> deleteRemindInfo(final H5RequestRemindInfo info) {
        // Only the business type is checked, not the trigger time; the key must equal the one
        // saveRemindInfo used, or nothing is removed.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                if (info.getBusinessType() <= 0) {
                    emitter.onError(new IllegalArgumentException());
                } else
                    RxUtils.callAsync(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            CacheableMap cacheableMap = (CacheableMap) CacheFactory.loadCache(CacheableMap.class, new String[]{CacheFactory.resolveCacheKey(H5RequestRemindInfo.class)});
                            // Removal happens only when the map exists and holds the key; an
                            // absent key still goes on to save and emit true.
                            if (!(cacheableMap == null || cacheableMap.get(info.getKey()) == null)) {
                                    cacheableMap.remove(info.getKey());
                            }
                            CacheFactory.saveCache(cacheableMap, new String[]{CacheFactory.resolveCacheKey(H5RequestRemindInfo.class)});
                            return Result.of(null);
                        }
                    }).subscribe(new LoggingObserver<Object>() {
                        @Override
                        public void onError(Throwable th) {
                            emitter.onError(th);
                        }

                        @Override
                        public void onComplete() {
                            emitter.onNext(true);
                            emitter.onComplete();
                        }
                    });
            }
        }).compose(SchedulerTransformers.ioToMainTransformer());
    }

    public static Observable<Boolean> hasRemindInfo(final H5RequestRemindInfo info) {
        // Reads the cache directly inside subscribe and emits false when there is no map or no
        // entry for the key, e.g. a key never saved gives false.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                Map cacheableMap = (Map) CacheFactory.loadCache(CacheableMap.class, new String[]{CacheFactory.resolveCacheKey(H5RequestRemindInfo.class)});
                emitter.onNext(Boolean.valueOf(cacheableMap != null && cacheableMap.get(info.getKey()) != null));
                emitter.onComplete();
            }
        }).compose(SchedulerTransformers.ioToMainTransformer());
    }

    /**
     * The signed-in user's imported credit cards for a page (fenritra://api/getCardInfo):
     * {"uid", "cards": [{"bankName"}...]}, read off the main thread.
     */
    public static Observable<String> getCardInfo() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                JSONObject info = new JSONObject();
                // With no current user id, uid becomes an empty string rather than being left out
                // of the JSON.
                info.put("uid", StringUtils.nullToEmpty(AppPreferences.getCurrentUserId()));
                info.put("cards", PluginRegistry.getBankCardPlugin().getValidCardList());
                emitter.onNext(info.toString());
                emitter.onComplete();
            }
        }).compose(SchedulerTransformers.<String>ioToMainTransformer());
    }

    public static Observable<JsBridgeResult> queryCardList(Activity activity, final String query, final String extra) {
        return null;

    }

    // 校验导入方式：网银(0/ebank) 或 邮箱(1/mail)，其他类型返回错误
    public static Observable<String> validateLoginNameTypes(final String loginNameTypes) {
        // Accepts either JSON array text or a single bare value: "ebank" is wrapped as ["ebank"],
        // while "[0,1]" is parsed as an array; a null argument throws and ends in onError.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                JSONArray types;
                if (loginNameTypes.startsWith("[")) {
                    types = new JSONArray(loginNameTypes);
                } else {
                    types = new JSONArray();
                    types.put(loginNameTypes);
                }
                JSONArray data = new JSONArray();
                // Every entry must be "0", "ebank", "1" or "mail"; optString turns numbers into
                // text, so [0,1] passes, while ["0","sms"] logs and fails the whole stream at
                // index 1.
                for (int length = 0; length < types.length(); length++) {
                    String _account = types.optString(length, "");
                    if (!StringUtils.isEqual("0", _account) && !StringUtils.isEqual("ebank", _account)
                            && !StringUtils.isEqual("1", _account) && !StringUtils.isEqual("mail", _account)) {
                        Logger.error("无法处理 loginNameType=" + _account);
                        emitter.onError(new IllegalArgumentException());
                        return;
                    }
                }
                emitter.onNext(data.toString());
                emitter.onComplete();
                Logger.debug("根据导入方式选择数据源>>>" + data.toString());
            }
        }).compose(SchedulerTransformers.ioToMainTransformer());
    }


    // 是否支持新网银导入
    public static Observable<String> getSupportStatus() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The flag is written as a bare JSON boolean, giving {"isSupport":true} or
                // {"isSupport":false}; with no scheduler transformer this runs on the subscribing
                // thread.
                emitter.onNext("{\"isSupport\":" + FeatureSwitch.isFeatureEnabled() + "}");
                emitter.onComplete();
            }
        });
    }


    // 订单支付
    public static Observable<PayResult> payByChannel(final String payChannelName, final String extra, final String jsonParams) {
        return Observable.create(new ObservableOnSubscribe<PayResult>() {
            @Override
            public void subscribe(ObservableEmitter<PayResult> emitter) throws Exception {
                // Malformed jsonParams makes Gson throw inside subscribe, so the caller gets
                // onError rather than a PayResult.
                PayParam payParam = new Gson().fromJson(jsonParams, PayParam.class); // 将 jsonParams 转为 PayParam
                PayOrderInfo payOrderInfo = PayChannelFactory.Companion.getInstance().buildOrder(payChannelName, payParam); // 根据 payChannelName 生成订单信息
                PayChannel payChannel = PayChannelRegistry.Companion.getInstance().getChannel(payChannelName);
                // A missing channel and an order that could not be built both produce the same
                // PayResult -9001 as a normal item, so callers must check the result code instead
                // of waiting for an error.
                if (payChannel == null || payOrderInfo == null) {
                    emitter.onNext(new PayResult(-9001, "支付渠道不存在"));
                    emitter.onComplete();
                    return;
                }
                // The stream stays open until the channel calls PayCallbackAdapter, which emits
                // that result and completes.
                payChannel.pay(payOrderInfo, new PayCallbackAdapter(emitter));
            }
        });
    }

    // 不发射任何数据，也不结束
    public static Observable<String> completeWithoutResult() {
        // Because it never terminates, only disposing the subscription ends it, and a subscriber
        // waiting for completion never proceeds.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            }
        }).compose(SchedulerTransformers.ioToMainTransformer());
    }

    // 返回未找到卡片的结果
    public static Observable<Pair<String, Object>> cardNotFoundResult(final String query, final String extra) {
        return Observable.create(new ObservableOnSubscribe<Pair<String, Object>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<String, Object>> emitter) throws Exception {
                JSONObject object = new JSONObject();
                try {
                    object.put("result", "1");
                    object.put("alreadyExist", false);
                    object.put("msg", "未找到卡片");
                } catch (Exception e) {
                    Logger.logException(e);
                }
                // The page text is the Pair's first value; the second is always null here.
                emitter.onNext(new Pair<String, Object>(object.toString(), null));
                emitter.onComplete();
            }
        }).compose(SchedulerTransformers.ioToMainTransformer());
    }

    // H5调用关闭：数据源返回（导入结果）
    public static Observable<String> reportDataSourceResult(final WebView webView, final Intent intent) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Fails before reading anything if either the page or the returned intent is
                // missing.
                if (webView == null || intent == null) {
                    Logger.error("webView or data is null...");
                    emitter.onError(new IllegalArgumentException());
                    return;
                }
                try {
                    JSONObject userBindCardInfo = new JSONObject();
                    Serializable extraDataParam = intent.getSerializableExtra("extraDataParam");
                    // Only an ImportResult extra fills type, importSuccess and account; any other
                    // or missing extra yields JSON with only isNewDataSource.
                    if (extraDataParam instanceof ImportResult) {
                        String standardBankCode;
                        ImportResult importResult = (ImportResult) extraDataParam;
                        // syncCount picks the type. A count of 1 maps the account name to a bank
                        // name and then to a bank code, 4 gives "MANUAL", and any other count
                        // gives "MAIL". For example, count 4 with success true and login name
                        // "demo" yields type MANUAL, importSuccess true, account demo. With count
                        // 1 and an empty account name, no type is written.
                        if (importResult.getSyncCount() == 1) {
                            String loginName = importResult.getAccountName();
                            if (StringUtils.isNotEmpty(loginName)) {
                                String bankName = BankHelper.getBankName(loginName);
                                standardBankCode = BankHelper.getBankCode(bankName);
                                userBindCardInfo.put("type", standardBankCode);
                            }
                        } else if (importResult.getSyncCount() == 4) {
                            standardBankCode = "MANUAL";
                            userBindCardInfo.put("type", standardBankCode);
                        } else {
                            standardBankCode = "MAIL";
                            userBindCardInfo.put("type", standardBankCode);
                        }
                        userBindCardInfo.put("importSuccess", importResult.isSuccess());
                        // account is taken from getLoginName, while the bank lookup above used
                        // getAccountName.
                        userBindCardInfo.put("account", importResult.getLoginName());
                    }
                    // The flag is the negation of the manager's isEnabled, so an enabled manager
                    // reports isNewDataSource false.
                    userBindCardInfo.put("isNewDataSource", !ImportSourceManager.getInstance().isEnabled());
                    Logger.debug("h5CallDataSourceBack: " + userBindCardInfo.toString());
                    emitter.onNext(userBindCardInfo.toString());
                    emitter.onComplete();
                } catch (Exception e) {
                    Logger.logException(e);
                    emitter.onError(new IllegalArgumentException());
                }
            }
        }).compose(SchedulerTransformers.ioToMainTransformer());
    }

    // 将第三方平台账号绑定到当前登录的账号
    public static Observable<Pair<Integer, String>> bindThirdPartyAccount(final Activity activity, final String platform) {
        // Business outcomes are emitted as one Pair and then completion: 0 already bound or newly
        // bound, 1 unsupported platform, 2 not logged in, 3 user cancelled, 4 server refused with
        // its message, 5 request failed, 7 login failed or auth data invalid.
        return Observable.create(new ObservableOnSubscribe<Pair<Integer, String>>() {
            @Override
            public void subscribe(final ObservableEmitter<Pair<Integer, String>> emitter) throws Exception {
                char loginType;
                // The activity must be a BaseResultActivity; otherwise this cast throws and the
                // stream ends in onError before the login check.
                final BaseResultActivity resultActivity = (BaseResultActivity) activity;

                if (!LoginUtils.isLoggedIn()) {    // 未登录时返回对应提示
                    emitter.onNext(new Pair<Integer, String>(2, "当前用户未登录，绑定第三方账号需要先登录示例账号"));
                    emitter.onComplete();
                    return;
                }
                String bindList = AppPreferences.getCurrentUserBindThirdList();   // 检查是否已绑定该第三方平台账号
                // The stored bind list must be JSON array text; a parse failure ends the stream
                // with onError instead of a coded Pair.
                JSONArray bindArray = new JSONArray(bindList);
                if (bindArray.length() > 0) {
                    for (int i = 0; i < bindArray.length(); i++) {
                        String accountFrom = bindArray.optJSONObject(i).optString("account_from");
                        // A stored "sinaWeiBo" is compared as "sina", the platform name used in
                        // the switch below; so platform "sina" with that entry returns code 0
                        // without starting a login.
                        if ("sinaWeiBo".equals(accountFrom)) {
                            accountFrom = "sina";
                        }
                        if (StringUtils.isEqual(accountFrom, platform)) {
                            emitter.onNext(new Pair<Integer, String>(0, "用户已绑定第三方平台账号"));
                            emitter.onComplete();
                            return;
                        }
                    }
                }
                final ThirdPartyLoginHandler.LoginCallback loginCallback = new ThirdPartyLoginHandler.LoginCallback() {
                    // Shown once authorization arrives, and dismissed by each terminal path below
                    // before it emits.
                    private Dialog progressDialog;

                    @Override
                    public void onAuthorized(ThirdPartyLoginHandler.AuthData paramAuthData) {
                        this.progressDialog = ProgressDialog.createAndShow(activity, "绑定中...");
                    }

                    @Override
                    public void onLoginCancelled(ThirdPartyLoginHandler.AuthData paramAuthData) {
                        ReloginConfirmDialog.dismissSafely(this.progressDialog);
                        emitter.onNext(new Pair<Integer, String>(3, "绑定失败, 用户取消授权!"));
                        emitter.onComplete();
                    }

                    @Override
                    public void onLoginFailed(ThirdPartyLoginHandler.AuthData authData) {
                        ReloginConfirmDialog.dismissSafely(this.progressDialog);
                        emitter.onNext(new Pair<Integer, String>(7, "第三方登录未知错误, 请重试"));
                        emitter.onComplete();
                    }

                    @Override
                    public void onLoginSucceeded(final ThirdPartyLoginHandler.AuthData data) {   // 第三方账号登录回调
                        if (!ThirdPartyLoginHandler.AuthData.isValid(data)) {   // AuthData 的信息有效性判断
                            ReloginConfirmDialog.dismissSafely(this.progressDialog);  // 关闭加载进度条
                            emitter.onNext(new Pair<Integer, String>(7, "第三方登录未知错误, 请重试"));
                            emitter.onComplete();
                        } else {
                            // The bind request combines the app's own OAuth token with the third
                            // party's identity fields from data.
                            RxUtils.callAsync(new Callable<WebRequestResult>() {    // 发送绑定请求
                                @Override
                                public WebRequestResult call() throws Exception {
                                    SsjOAuth oAuth = LoginUtils.getOAuth();
                                    return OAuthApi.getInstance().bindThirdPartyAccount(oAuth.getAccessToken(), oAuth.getTokenType(),
                                            data.getUuid(), data.getThirdPartyName(),
                                            data.getNickName(), data.getToken(), data.getOpenId());
                                }
                            }).subscribe(new LoggingObserver<Object>() {

                                @Override
                                public void onNext(Object obj) {
                                    // Each inner item ends the outer stream; success records the
                                    // account through UserInfoManager and emits code 0, otherwise
                                    // code 4 carries the server's message.
                                    handleWebRequestResult((WebRequestResult) obj);
                                }

                                @Override
                                public void onError(Throwable th) {
                                    ReloginConfirmDialog.dismissSafely(progressDialog);
                                    // A null throwable leaves the code 5 message as "绑定失败，" with
                                    // nothing appended.
                                    emitter.onNext(new Pair<Integer, String>(5, new StringBuilder().append("绑定失败，").append(th == null ? "" : th.getMessage()).toString()));
                                    emitter.onComplete();
                                }

                                public void handleWebRequestResult(WebRequestResult result) {
                                    ReloginConfirmDialog.dismissSafely(progressDialog);
                                    if (result.isSuccess()) {
                                        UserInfoManager.addThirdPartyAccount(data);
                                        emitter.onNext(new Pair<Integer, String>(0, "用户绑定第三方平台账号成功"));
                                    } else {
                                        emitter.onNext(new Pair<Integer, String>(4, result.getMessage()));
                                    }
                                    emitter.onComplete();
                                }
                            });
                        }
                    }
                };

                // A login handler is installed only when the activity has none, so repeated binds
                // reuse the first one; the installed callback's getHost must return a
                // ThirdPartyLoginHandler for the casts below.
                if (resultActivity.getThirdPartyCallbackHandler() == null) {
                    final ThirdPartyLoginHandler handler = new ThirdPartyLoginHandler(activity);    // 创建 ThirdPartyLoginHandler
                    resultActivity.setThirdPartyCallbackHandler(new ActivityCallback() {

                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                        }

                        @Override
                        public void release() {
                        }

                        @Override
                        public Object getHost() {
                            return getHandler();
                        }

                        public ThirdPartyLoginHandler getHandler() {
                            return handler;
                        }

                    });
                }
                // The platform maps to a char code, e.g. "wechat" becomes 2 and leads to
                // loginWeChat; any other name gets 65535, which only the default case handles, and
                // a null platform throws in the string switch and reaches onError.
                switch (platform) {
                    case "wechat":
                        loginType = 2;
                        break;
                    case "qq":
                        loginType = 0;
                        break;
                    case "sina":
                        loginType = 1;
                        break;
                    default:
                        loginType = 65535;
                        break;
                }
                // Each login call returns at once; the stream emits only later, when loginCallback
                // hears back from the third party.
                switch (loginType) {
                    case 0:
                        ((ThirdPartyLoginHandler) resultActivity.getThirdPartyCallbackHandler().getHost()).loginQq(loginCallback); // qq 登录
                        return;
                    case 1:
                        ((ThirdPartyLoginHandler) resultActivity.getThirdPartyCallbackHandler().getHost()).loginSina(loginCallback); // 微博登录
                        return;
                    case 2:
                        ((ThirdPartyLoginHandler) resultActivity.getThirdPartyCallbackHandler().getHost()).loginWeChat(loginCallback); // 微信登录
                        return;
                    default:
                        emitter.onNext(new Pair<Integer, String>(1, "不支持的第三方类型"));
                        emitter.onComplete();
                        return;
                }
            }
        });
    }
}
