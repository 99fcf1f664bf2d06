package com.beltezo.sms.service;

import android.support.annotation.Keep;

import com.fenritra.base.model.SsjOAuth;
import com.fenritra.encrypt.DefaultCrypt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseOAuthApi;
import java.util.concurrent.Callable;
import unnamed.EventBus;
import unnamed.HttpClient;
import unnamed.JsonUtils;
import unnamed.LoginUtils;
import unnamed.Logger;
import io.reactivex.Observable;
import unnamed.ResultObserver;
import unnamed.SchedulerTransformers;
import unnamed.StringUtils;
import unnamed.ServerBaseUrls;
import unnamed.AppPreferences;

/**
 * Singleton that reports finished VIP tasks and caches the user's grade info in AppPreferences.
 */
public class VipCenterService extends BaseOAuthApi {
    private static final VipCenterService INSTANCE = new VipCenterService();
    private static final String BASE_URL = ServerBaseUrls.vipUrl + "kn-grade/";
    private static final String TASK_FINISH_URL = BASE_URL + "task/finish/callback/";
    private static final String TASK_SWITCH_URL = BASE_URL + "task/callback/switch";
    private static final String GRADE_INFO_URL = BASE_URL + "user/grade/info";

    public static VipCenterService getInstance() {
        return INSTANCE;
    }

    private VipCenterService() {
    }

    /**
     * 达成任务 —— 每日登录
     */
    public void reportTodayLogin() {
        reportTask("TODAY_LOGIN_TASK");
    }

    /**
     * 达成任务 —— 记一笔账
     */
    public void reportAddAnyBill() {
        reportTask("ADD_ANY_BILL_TASK");
    }

    /**
     * 达成任务 —— 信用卡记一笔账
     */
    public void reportAddCreditCardBill() {
        reportTask("ADD_CREDIT_CARD_BILL_TASK");
    }

    /**
     * 会员任务开关: whether finished tasks are to be reported, as the server answers ("data");
     * kept in AppPreferences, where reportTask reads it.
     */
    public void fetchTaskSwitch() {
        Observable
                .fromCallable(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        return HttpClient.getInstance().postJsonRequest(TASK_SWITCH_URL, new VipRequestParams().build());
                    }
                })
                .compose(SchedulerTransformers.<String>ioToMainTransformer())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onNext(String result) {
                        Logger.log("VipCenterService ", result);
                        AppPreferences.setVipTaskSwitcherEnabled(JsonUtils.getBoolean(result, "data"));
                    }
                });
    }

    /**
     * Returns silently when logged out or when the task switch pref is off. The user id is
     * encrypted with DefaultCrypt before sending. The response is only logged, and a failed report
     * is not retried.
     */
    private void reportTask(final String taskCode) {
        if (!LoginUtils.isLoggedIn()) {
            return;
        }
        if (!AppPreferences.isVipTaskSwitcherEnabled()) {
            return;
        }
        Observable
                .fromCallable(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        return fetch();
                    }

                    // Exceptions from encryption or the post propagate out of call() to the
                    // observer.
                    public String fetch() throws Exception {
                        String params = new VipRequestParams()
                                .put("taskCode", taskCode)
                                .put("userId", DefaultCrypt.encrypt(AppPreferences.getCurrentUserId()))
                                .build();

                        return HttpClient.getInstance().postJsonRequest(TASK_FINISH_URL, params);
                    }
                })
                .compose(SchedulerTransformers.<String>ioToMainTransformer())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onNext(String result) {
                        handleResult(result);
                    }

                    public void handleResult(String result) {
                        Logger.log("VipCenterService ", result);
                        Logger.log("VipCenterService ", " \npost key: " + taskCode);
                    }
                });
    }

    /**
     * 获取会员等级数据信息；
     */
    public void fetchGradeInfo() {
        // Requires a login. The access token is read from LoginUtils.getOAuth() on the worker
        // side.
        if (!LoginUtils.isLoggedIn()) {
            return;
        }
        Observable
                .fromCallable(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        return fetch();
                    }

                    public String fetch() throws Exception {
                        final SsjOAuth oAuth = LoginUtils.getOAuth();
                        String params = new VipRequestParams()
                                .put("token", oAuth.getAccessToken())
                                .build();
                        return HttpClient.getInstance().postJsonRequest(GRADE_INFO_URL, params);
                    }
                })
                .compose(SchedulerTransformers.<String>ioToMainTransformer())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onNext(String result) {
                        handleResult(result);
                    }

                    public void handleResult(String result) {
                        Logger.log("VipCenterService ", result);
                        // A missing or empty "data" leaves the stored grade unchanged.
                        String data = JsonUtils.getString(result, "data");
                        if (StringUtils.isNotEmpty(data)) {
                            // The "id" is decrypted with DefaultCrypt and becomes the key into the
                            // stored list.
                            String ssjId = DefaultCrypt.decrypt(JsonUtils.getString(data, "id"));
                            String gradeCode = JsonUtils.getString(data, "gradeCode");
                            String gradeName = JsonUtils.getString(data, "gradeName");
                            String gradeImgUrl = JsonUtils.getString(data, "gradeImgUrl");
                            String gradeMarkUrl = JsonUtils.getString(data, "gradeMarkUrl");
                            // The response's "level" is stored as gradeLevel.
                            int level = JsonUtils.getInt(data, "level");
                            saveUserGrade(ssjId, gradeName, gradeCode, gradeImgUrl, gradeMarkUrl, level);
                        }
                    }
                });
    }

    /**
     * Upserts by ssjId. The first match is updated in place, otherwise a new entry is appended,
     * and the whole list is rewritten.
     */
    private void saveUserGrade(String ssjId, String gradeName, String gradeCode, String gradeImgUrl, String gradeMarkUrl, int level) {
        List<VipUserData> list = loadUsers();
        boolean found = false;
        for (VipUserData data : list) {
            if (StringUtils.isEqual(ssjId, data.getSsjId())) {
                found = true;
                data.setGradeCode(gradeCode);
                data.setGradeLevel(level);
                data.setGradeImgUrl(gradeImgUrl);
                data.setGradeMarkUrl(gradeMarkUrl);
                data.setGradeName(gradeName);
                break;
            }
        }
        if (!found) {
            list.add(new VipUserData(ssjId, gradeName, gradeCode, gradeImgUrl, gradeMarkUrl, level));
        }
        AppPreferences.setVipUserDataJson(new Gson().toJson(list));
        // Sent after the write, so receivers reading AppPreferences already see the new grade.
        EventBus.send("com.beltezo.sms.vip.user.info.get");
    }

    /**
     * Parses the stored JSON on every call. An empty pref yields an empty, mutable list.
     */
    private List<VipUserData> loadUsers() {
        List<VipUserData> list = new ArrayList<>();
        String json = AppPreferences.getVipUserDataJson();
        if (StringUtils.isNotEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<VipUserData>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 会员信息数据
     */
    @Keep
    public class VipUserData {
        private String ssjId;
        private String gradeName;
        private String gradeCode;
        private int gradeLevel;
        private String gradeImgUrl;
        private String gradeMarkUrl;

        VipUserData(String ssjId, String gradeName, String gradeCode, String gradeImgUrl, String gradeMarkUrl, int gradeLevel) {
            this.ssjId = ssjId;
            this.gradeName = gradeName;
            this.gradeCode = gradeCode;
            this.gradeLevel = gradeLevel;
            this.gradeImgUrl = gradeImgUrl;
            this.gradeMarkUrl = gradeMarkUrl;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        String getSsjId() {
            return ssjId;
        }

        public String getGradeCode() {
            return gradeCode;
        }

        void setGradeCode(String gradeCode) {
            this.gradeCode = gradeCode;
        }

        public int getGradeLevel() {
            return gradeLevel;
        }

        void setGradeLevel(int gradeLevel) {
            this.gradeLevel = gradeLevel;
        }

        public String getGradeImgUrl() {
            return gradeImgUrl;
        }

        public void setGradeImgUrl(String gradeImgUrl) {
            this.gradeImgUrl = gradeImgUrl;
        }

        public String getGradeMarkUrl() {
            return gradeMarkUrl;
        }

        public void setGradeMarkUrl(String gradeMarkUrl) {
            this.gradeMarkUrl = gradeMarkUrl;
        }
    }

    /**
     * Builds a flat JSON object body. put returns this so calls can be chained.
     */
    class VipRequestParams {
        private JSONObject params;

        private VipRequestParams() {
            params = new JSONObject();
        }

        protected VipRequestParams put(String key, String value) throws JSONException {
            this.params.put(key, value);
            return this;
        }

        protected String build() {
            return this.params.toString();
        }
    }
}
