package com.beltezo.sms.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import unnamed.ServerHosts;
import unnamed.StringUtils;

/**
 * The invite-friends page ("/app/inviteFriendApplyCard"): the app's web container showing the
 * server's invite page of a kind (applying for a credit card), with the app's bridge.
 */
@Route(path = "/app/inviteFriendApplyCard")
public class InviteFriendWebViewActivity extends ApplyCardAndLoanWebBrowserActivity {

    /** Inviting friends to apply for a credit card. */
    public static final int TYPE_APPLY_CARD = 1;

    public static final String EXTRA_INVITE_TYPE = "inviteType";

    /** The app server's invite page. */
    static final String INVITE_PAGE_URL = ServerHosts.url("static/h5/invite.html");

    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, InviteFriendWebViewActivity.class);
        intent.putExtra(EXTRA_INVITE_TYPE, type);
        intent.putExtra(EXTRA_KEY_URL, inviteUrl(type));
        return intent;
    }

    static String inviteUrl(int type) {
        return INVITE_PAGE_URL + "?type=" + (type == TYPE_APPLY_CARD ? "applyCard" : String.valueOf(type));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // opened by its route, the intent names no page yet: the page of its kind
        Intent intent = getIntent();
        if (StringUtils.isEmpty(intent.getStringExtra(EXTRA_KEY_URL))) {
            intent.putExtra(EXTRA_KEY_URL, inviteUrl(intent.getIntExtra(EXTRA_INVITE_TYPE, TYPE_APPLY_CARD)));
        }
        super.onCreate(savedInstanceState);
    }
}
