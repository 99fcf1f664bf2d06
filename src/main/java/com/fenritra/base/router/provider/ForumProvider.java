package com.fenritra.base.router.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.WebRequestResult;

/**
 * 论坛相关能力Provider
 *
 */
public interface ForumProvider extends IProvider {

    void uploadForumUserAvatarServiceStart(Activity targetActivity);

    void clearForumFollowCategory();

    WebRequestResult syncBbsAccountAfterSsjLogin(String nickName, String token, String userName);

    String fetchAvatarUrl();
}
