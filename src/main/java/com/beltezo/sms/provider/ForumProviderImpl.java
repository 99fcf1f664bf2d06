package com.beltezo.sms.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.router.provider.ForumProvider;

import java.io.File;

import unnamed.AccountManager;
import unnamed.AppPaths;
import unnamed.AppPreferences;
import unnamed.BbsAccountSyncManager;
import unnamed.RxUtils;
import unnamed.WebRequestResult;

/**
 * The forum (community) account's services, for the modules that reach them through
 * AccountManager.getForumProvider().
 */
@Route(path = "/forumProvider/forum")
public class ForumProviderImpl implements ForumProvider {

    @Override
    public void init(Context context) {
    }

    /**
     * Off the main thread, the user centre downloads the third-party avatar that the login stored
     * into a temporary file and sets it as the forum avatar.
     */
    @Override
    public void uploadForumUserAvatarServiceStart(Activity targetActivity) {
        RxUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                AccountManager.getAccountProvider().uploadAvatar(new File(AppPaths.TEMP_DIR, "third_party_avatar.jpg"));
            }
        });
    }

    @Override
    public void clearForumFollowCategory() {
        AccountManager.getInstance().clearForumFollowCategory();
    }

    /**
     * Finds or registers the forum account of the user who just logged in; the sync stores the
     * forum id, nickname and avatar URL.
     */
    @Override
    public WebRequestResult syncBbsAccountAfterSsjLogin(String nickName, String token, String userName) {
        return BbsAccountSyncManager.getInstance().syncBbsAccount(userName, AppPreferences.getCurrentPassword(), token);
    }

    /** The avatar URL that the last forum sync stored. */
    @Override
    public String fetchAvatarUrl() {
        return AppPreferences.getCurrentUserAvatarUrl();
    }
}
