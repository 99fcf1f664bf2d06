package com.beltezo.sms.service;

import android.support.annotation.Keep;
import android.util.Pair;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbTestHelper;
import java.util.concurrent.Callable;
import unnamed.DeviceInfo;
import unnamed.HttpClient;
import unnamed.JsonUtils;
import unnamed.LoginUtils;
import unnamed.Logger;
import io.reactivex.Observable;
import unnamed.ResultObserver;
import unnamed.SchedulerTransformers;
import unnamed.StringUtils;
import unnamed.UrlConfig;
import unnamed.ServerBaseUrls;
import unnamed.AppPreferences;
import unnamed.ViewUtils;

/**
 * Singleton that resolves a url and description per entrance. It looks first in pairCache, then in
 * the list saved in AppPreferences, then in built-in defaults.
 */
public class CreditReplaceRepaymentService {
    private static final CreditReplaceRepaymentService INSTANCE = new CreditReplaceRepaymentService();
    /**
     * Chosen once, at class load, from ServerBaseUrls.isTestServer.
     */
    private static final String INDEX_URL = ServerBaseUrls.isTestServer ? "http://testloan.lender.example/appdh/behalf/index.html" : "https://creditres.lender.example/appdh/behalf/index.html?xykdhwd=rukou";
    private static final String SKIP_INFO_URL = ServerBaseUrls.creditRepayUrl + "creditloan-recommend/main/product/skipInfo";

    public static CreditReplaceRepaymentService getInstance() {
        return INSTANCE;
    }

    private CreditReplaceRepaymentService() {
        pairCache = Collections.synchronizedMap(new HashMap<String, Pair<String, String>>());
    }

    /**
     * A non-empty cached url wins, then the saved url, then the fixed page for "1" to "6", and
     * otherwise INDEX_URL. A null entrance reaching the switch throws NullPointerException.
     */
    public String getUrlByEntrance(String entrance) {
        String url = findUrl(entrance);
        // findUrl runs first, so the saved JSON is parsed even when the cache answers.
        if (pairCache.containsKey(entrance) && StringUtils.isNotEmpty(pairCache.get(entrance).first)) {
            url = pairCache.get(entrance).first;
        } else if (StringUtils.isNotEmpty(url)) {
            // 使用已保存的配置
        } else {
            switch (entrance) {
                case "1":
                    url = UrlConfig.getInstance().getBehalfUrl() + "daihuan_liJiHuanKuan";
                    break;
                case "2":
                    url = UrlConfig.getInstance().getBehalfUrl() + "daihuan_WoDeXykdh";
                    break;
                case "3"://妙还
                    url = UrlConfig.getInstance().getBehalfUrl() + "daihuan_MiaoHuanTab";
                    break;
                case "4"://账单详情
                    url = UrlConfig.getInstance().getBehalfUrl() + "daihuan_ZhangDanXiangQing";
                    break;
                case "5":
                    url = UrlConfig.getInstance().getBehalfUrl() + "daihuan_ZhangDanXiangQingZD";
                    break;
                case "6":
                    url = UrlConfig.getInstance().getBehalfUrl() + "daihuan_HuanKuanYe";
                    break;
                default:
                    url = INDEX_URL;
                    break;
            }
        }
        return url;
    }

    /**
     * The cached des wins only when non-empty. Otherwise the saved des is used, or "" when the
     * entrance has no saved entry.
     */
    public String getDesByEntrance(String entrance) {
        String des = findDes(entrance);
        if (pairCache.containsKey(entrance) && StringUtils.isNotEmpty(pairCache.get(entrance).second)) {
            des = pairCache.get(entrance).second;
        }
        return des;
    }

    /**
     * The A/B check comes before the null check. When it is on, the view is hidden and nothing is
     * fetched.
     */
    public void showLimitText(final TextView view, final String entrance) {
        if(AbTestHelper.INSTANCE.isEnabled()){
            ViewUtils.hide(view);
            return;
        }
        if(view == null){
            return;
        }
        ViewUtils.show(view);
        Observable
                .fromCallable(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        return fetch();
                    }

                    public Pair<String, String> fetch() {
                        return fetchEntranceInfo(entrance);
                    }
                })
                .compose(
                        SchedulerTransformers.<Pair<String, String>>ioToMainTransformer())
                .subscribe(new ResultObserver<Pair<String, String>>() {
                    @Override
                    public void onNext(Pair<String, String> result) {
                        // The text comes from getDesByEntrance, not from result. So an empty
                        // fetched des falls back to the saved one.
                        handleResult(result);
                    }

                    public void handleResult(Pair<String, String> result) {
                        String des = getDesByEntrance(entrance);
                        // An empty description leaves the current text in place.
                        if (StringUtils.isNotEmpty(des)) {
                            view.setText(des);
                        }
                    }

                    @Override
                    public void onError(Throwable tr) {
                        // fetchEntranceInfo catches its own exceptions, so this fallback only
                        // covers failures outside it.
                        view.setText("最高可借6万");
                    }
                });
    }

    /**
     * Only warms pairCache and the saved config. The fetched pair is discarded.
     */
    public void prefetchEntrance(final String entrance) {
        Observable
                .fromCallable(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        return fetch();
                    }

                    public Pair<String, String> fetch() {
                        return fetchEntranceInfo(entrance);
                    }
                })
                .compose(
                        SchedulerTransformers.<Pair<String, String>>ioToMainTransformer())
                .subscribe(new ResultObserver<Pair<String,String>>() {
                    @Override
                    public void onNext(Pair<String, String> result) {
                        handleResult(result);
                    }

                    public void handleResult(Pair<String,String> result){

                    }
                });

    }

    /**
     * Posts the entrance with device and user identifiers. On success, url and des go to both
     * AppPreferences and pairCache. On any exception nothing is stored and ("", "") is returned.
     */
    public Pair<String, String> fetchEntranceInfo(String entrance){
        String url = "";
        String des = "";
        try{
            String params = new RequestParams()
                    .put("entranceName", entrance)
                    .put("deviceId", DeviceInfo.getUuid())
                    .put("deviceType", "0")
                    .put("appId", "YOUR_APP_ID")
                    .put("knId", AppPreferences.getCurrentUserId())
                    .put("ssjId", AppPreferences.getCurrentUserName())
                    .put("loginFlag", LoginUtils.isLoggedIn() ? "1" : "0")
                    .build();

            String result = HttpClient.getInstance().postJsonRequest(SKIP_INFO_URL, params);
            Logger.log("CreditReplaceRepaymentService ", "result:\n" + result);
            // Expects the response shape {"data": {"url": ..., "des": ...}}.
            JSONObject data = new JSONObject(JsonUtils.getString(result, "data"));
            url = JsonUtils.getString(data, "url");
            des = JsonUtils.getString(data, "des");

            // Empty values are saved too. The getters skip empty cache values and fall through to
            // the saved config.
            saveConfig(entrance, url, des);
            pairCache.put(entrance,new Pair<>(url,des));
        }catch (JSONException e){
            Logger.logException(e);
        }catch (Exception e){
            Logger.logException(e);
        }
        return new Pair<>(url, des);

    }

    /**
     * Returns the first saved entry whose entranceName matches, or "" when none does.
     */
    private String findUrl(String entrance) {
        String url = "";
        for (CreditReplaceConfigData entranceInfo : loadConfigs()) {
            if (StringUtils.isEqual(entrance, entranceInfo.getEntranceName())) {
                url = entranceInfo.getUrl();
                return url;
            }
        }
        return url;
    }

    private String findDes(String entrance) {
        String des = "";
        for (CreditReplaceConfigData entranceInfo : loadConfigs()) {
            if (StringUtils.isEqual(entrance, entranceInfo.getEntranceName())) {
                des = entranceInfo.getDes();
                return des;
            }
        }
        return des;
    }


    /**
     * Parses the whole JSON from AppPreferences on every call. An empty pref yields an empty, mutable
     * list.
     */
    private List<CreditReplaceConfigData> loadConfigs() {
        List<CreditReplaceConfigData> list = new ArrayList<>();
        String json = AppPreferences.getCreditReplaceRepaymentDataJson();
        if (StringUtils.isNotEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<CreditReplaceConfigData>>(){}.getType());
        }
        return list;
    }


    /**
     * Rewrites the whole saved list. The first entry for the entrance is updated in place;
     * otherwise a new entry is appended.
     */
    private synchronized void saveConfig(String entrance, String url, String des) {
        List<CreditReplaceConfigData> list = loadConfigs();
        boolean found = false;
        for (CreditReplaceConfigData data : list) {
            if (StringUtils.isEqual(entrance, data.getEntranceName())) {
                found = true;
                data.setEntranceName(entrance);
                data.setUrl(url);
                data.setDes(des);
                break;
            }
        }
        if (!found) {
            list.add(new CreditReplaceConfigData(entrance, url, des));
        }
        AppPreferences.setCreditReplaceRepaymentDataJson(new Gson().toJson(list));
    }


    /**
     * 入口信息对应的内存缓存
     */
    private Map<String, Pair<String, String>> pairCache;

    @Keep
    class CreditReplaceConfigData {
        private String entranceName;
        private String url;
        private String des;

        CreditReplaceConfigData(String entranceName, String url, String des) {
            this.entranceName = entranceName;
            this.url = url;
            this.des = des;
        }

        String getEntranceName() {
            return entranceName;
        }

        void setEntranceName(String entranceName) {
            this.entranceName = entranceName;
        }

        String getUrl() {
            return url;
        }

        void setUrl(String url) {
            this.url = url;
        }

        String getDes() {
            return des;
        }

        void setDes(String des) {
            this.des = des;
        }
    }

    /**
     * Builds a flat JSON object body. put returns this so calls can be chained.
     */
    class RequestParams {
        private JSONObject params;

        private RequestParams() {
            params = new JSONObject();
        }

        private RequestParams put(String key, String value) throws JSONException {
            this.params.put(key, value);
            return this;
        }

        private String build() {
            return this.params.toString();
        }
    }
}
