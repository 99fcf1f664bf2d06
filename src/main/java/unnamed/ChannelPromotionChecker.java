/*
 * Runs a promotion check once per stored flag and then routes the given activity. checkPromotion
 * saves the activity and starts PromotionCheckTask. The task marks the check as done, asks the
 * server for the promotion type of the stored phone number, and parses the answer in the
 * background. onPostExecute then opens the loan plugin for "loan" or the card browser for "card",
 * or opens the main page when there is no successful result. The activity is finished on both
 * branches. The activity field is the state shared between checkPromotion and the task.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据渠道包分发类型（promotType），将用户进行跳转
 * 
 */
public class ChannelPromotionChecker {

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one checker and its
     * activity field.
     */
    private static ChannelPromotionChecker instance = null;
    private Activity activity;

    private ChannelPromotionChecker() {
    }

    public static synchronized ChannelPromotionChecker getInstance() {
        if (instance == null) {
            instance = new ChannelPromotionChecker();
        }
        return instance;
    }

    /**
     * 仅在未检查过时请求接口并跳转
     */
    public void checkPromotion(Activity activ) {
        // Once the flag is stored, later calls return here and no task is started.
        if (AppPreferences.isChannelFirstPackPreLogin()) {
            //已检查过，不去请求接口
            return;
        }
        // The task reads this field later in onPostExecute, so each call that passes the guard
        // replaces the activity that will be routed and finished.
        this.activity = activ;
        PromotionCheckTask checkTask = new PromotionCheckTask();
        checkTask.execute();
    }

    /**
     * success comes from the boolean "success" field, which is false when missing, and promotType
     * is read from data.user only when success is true. Malformed JSON gives a result with success
     * false, and "{}" gives success false with a null promotType.
     */
    private PromotionResult parsePromotionResult(String result) {
        PromotionResult promotionResult = new PromotionResult();
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean success = jsonObject.optBoolean("success");
            promotionResult.setSuccess(success);
            if (success) {
                String promotType = jsonObject.optJSONObject("data").optJSONObject("user").optString("promotType");
                promotionResult.setPromotType(promotType);
            }
        } catch (JSONException e) {
            Logger.log(e);
            promotionResult.setSuccess(false);
        }
        return promotionResult;
    }


    class PromotionCheckTask extends AsyncBackgroundTask<Void, Void, Void> {
        /**
         * This stays null when no phone number is stored, the answer is empty or a
         * NetworkException occurs, and onPostExecute treats null as failure.
         */
        private PromotionResult result = null;

        private PromotionCheckTask() {
        }

        @Override
        protected Void doInBackground(Void... param) {
            try {
                //设置首装包只检查一次的标识
                AppPreferences.setChannelFirstPackPreLogin();

                // The flag is set before this point, so a skipped or failed request is not retried
                // on a later checkPromotion call.
                if (StringUtils.isNotEmpty(AppPreferences.getCurrentUserPhoneNo())) {
                    StringBuilder requestUrl = new StringBuilder();
                    requestUrl.append(UrlConfig.getInstance().getPromotionUsersUrl());
                    // The phone number is appended directly to the end of the promotion users URL.
                    requestUrl.append(AppPreferences.getCurrentUserPhoneNo());

                    String resultStr = HttpClient.getInstance().getRequest(requestUrl.toString(), null);
                    Logger.log("ChannelPackPreLoginService", resultStr + "  " + AppPreferences.getCurrentUserPhoneNo());
                    if (StringUtils.isNotEmpty(resultStr)) {
                        result = parsePromotionResult(resultStr);
                    }
                }
            } catch (NetworkException e) {
                Logger.log(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            if (result != null && result.isSuccess()) {
                // optString gives "" for a missing promotType, which falls to default, so the
                // activity is only finished and no page is opened.
                switch (result.getPromotType()) {
                    case "loan": //跳转贷款插件
                        Map<String, String> params = new HashMap<>();
                        params.put("refer", "qdyy");
                        AccountManager.getInstance().navigateToLoanPlugin(activity, params);
                        break;
                    case "card": //跳转申卡浏览器
                        AccountManager.getInstance().navigateToApplyCardAndLoanWebBrowserActivity(activity, "&refer=qdyy");
                        break;
                    default:
                        break;
                }
                activity.finish();
            } else {
                //跳转首页
                UrlRouter.openUrl(activity, "fenritra://t.fenritra.com/main");
                activity.finish();
            }
        }
    }

    /**
     * Holds the parsed answer and is filled only by parsePromotionResult.
     */
    static class PromotionResult {
        private boolean success;
        private String promotType;

        private PromotionResult() {
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getPromotType() {
            return promotType;
        }

        public void setPromotType(String promotType) {
            this.promotType = promotType;
        }
    }
}
