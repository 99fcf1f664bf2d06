/*
 * Looks up the community (bbs) account for a set of credentials and stores its uid, nickname and a
 * timestamped avatar URL in AppPreferences. If that lookup fails, it calls a registration-sync
 * endpoint instead and stores the uid it returns. One lazily created instance is shared, and
 * syncBbsAccount is synchronized, so syncs on it run one at a time. syncBbsAccountIfMissing queues
 * the same sync in the background, using the stored user name, stored password and the current
 * OAuth access token.
 */
package unnamed;

import com.fenritra.base.model.SsjOAuth;
import com.fenritra.encrypt.DefaultCrypt;

/**
 * 本类专用来记录社区账号信息, 并且将记录账号信息的事件封装成异步任务
 *
 */
public class BbsAccountSyncManager {
    /**
     * Created on first call to getInstance and kept for the life of the process.
     */
    private static BbsAccountSyncManager instance;

    /**
     * Built once per manager, so both the lookup and the registration call go through the same
     * service object.
     */
    private BbsAccountService bbsService = BbsAccountService.buildDeviceHeader();

    /**
     * Locks on the class, so two threads calling at once cannot each create an instance.
     */
    public static synchronized BbsAccountSyncManager getInstance() {
        if (instance == null) {
            instance = new BbsAccountSyncManager();
        }
        return instance;
    }

    /**
     * The result is marked successful when either the lookup or the fallback registration
     * succeeds, and stays unsuccessful when both fail.
     */
    public synchronized WebRequestResult syncBbsAccount(String userName, String password, String accessToken) {
        String errorMessage = "";
        WebRequestResult result = new WebRequestResult();

        WebRequestResult response = bbsService.queryCommunityInfo(userName, password, accessToken);
        if (response.isSuccess()) {
            // "results" is read as a string first, and then uid and nickname are read from inside
            // it.
            String uid = JsonUtils.getString(JsonUtils.getString(response.getJson(), "results"), "uid");
            String nickname = JsonUtils.getString(JsonUtils.getString(response.getJson(), "results"), "nickname");
            AppPreferences.setCurrentUserBbsId(uid);
            AppPreferences.setCurrentUserNickName(nickname);
            // Appending the current time makes the stored avatar URL different on each sync, for
            // example "?uid=42&t=1700000000000".
            AppPreferences.setCurrentUserAvatarUrl(ForumUrls.avatarUrl + "?uid=" + uid + "&t=" + System.currentTimeMillis());
            result.setSuccess(true);
            Logger.debug("=========> 拿到社区账号信息： " + uid + " - " + nickname);
        } else {
            Logger.error("bbs user info error > " + DefaultCrypt.encrypt(response.getJson()));
            // A non-empty "results" on a failed lookup is logged as a missing user, but both
            // failure cases go on to the registration call below.
            if (StringUtils.isNotEmpty(JsonUtils.getString(response.getJson(), "results"))) {
                Logger.debug("---> 社区用户不存在");
            }
        }

        // 社区账号不存在，调用社区注册同步接口
        WebRequestResult webRequestResult = null;
        // Registration is attempted only when the lookup failed, so a successful lookup makes one
        // network call.
        if (!response.isSuccess()) {
            errorMessage = "[" + response.getMessage() + " - " + response.getJson() + "] ";
            Logger.debug("=======> 调用社区同步接口");
            webRequestResult = bbsService.syncRegister(userName, password, accessToken);
            if (webRequestResult.isSuccess()) {
                result.setSuccess(true);
                // Here the uid comes straight from "data", and the nickname saved earlier is left
                // unchanged.
                String uid = JsonUtils.getString(webRequestResult.getJson(), "data");
                AppPreferences.setCurrentUserBbsId(uid);
                AppPreferences.setCurrentUserAvatarUrl(ForumUrls.avatarUrl + "?uid=" + uid + "&t=" + System.currentTimeMillis());
            } else {
                Logger.error("社区登录同步失败 response text: " + webRequestResult.getMessage() + '\n' + DefaultCrypt.encrypt(webRequestResult.getJson()));
            }
        }


        // True only when registration was attempted and also failed, so the log holds both the
        // lookup and the registration errors.
        if (webRequestResult != null && !webRequestResult.isSuccess()) {
            errorMessage += "[" + webRequestResult.getResCode() + " " + webRequestResult.getMessage() + " " + webRequestResult.getJson() + "]";
            Logger.error("社区信息请求失败：" + errorMessage);
        }
        return result;
    }

    /**
     * Returns at once; the sync runs only when a user is logged in and the given bbs id is empty.
     */
    public void syncBbsAccountIfMissing(String bbsId) {
        if (LoginUtils.isLoggedIn() && StringUtils.isEmpty(bbsId)) {
            Logger.error(">>>>>>>>> 用户已经登陆但是社区id为空... 尝试同步社区账号 >>>>>");
            RxUtils.runAsync(new SyncBbsAccountTask());
        }
    }

    /**
     * Being an inner class, the task calls the outer instance's syncBbsAccount and so shares its
     * lock.
     */
    class SyncBbsAccountTask implements Runnable {
        private SyncBbsAccountTask() {}

        @Override
        public void run() {
            // The token is read when the task runs, not when it is queued.
            SsjOAuth oAuth = LoginUtils.getOAuth();
            syncBbsAccount(AppPreferences.getCurrentUserName(),
                    AppPreferences.getCurrentPassword(),
                    oAuth.getAccessToken());
        }
    }
}
