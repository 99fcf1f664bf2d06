/*
 * Hosts the messager main screen: it marks the window secure, tells the operation helper the main
 * page was entered, works out whose conversation to open, and adds the main fragment. The
 * conversation's PropertyInfo comes from the first source that has it. That is a parcelable passed
 * in the intent, then a user id extra with its name and avatar extras, then the default user from
 * the helper's data. If no source yields an id, the activity finishes without adding a fragment.
 * The initial input text extra is passed on to the fragment with the property.
 */
package com.beltezo.messager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.beltezo.cloudsoft.bean.PropertyInfo;
import com.beltezo.messager.R;
import com.beltezo.messager.base.MessagerBaseActivity;
import com.beltezo.messager.fragment.MessagerMainFragment;
import com.beltezo.messager.operation.MessagerOperationHelper;

@Route(
        path = "/money_messager/main"
)
public class MessagerMainActivity extends MessagerBaseActivity {
    @Autowired(name = "messager_user_id")
    String mUserId;

    @Autowired(name = "messager_user_name")
    String mUserName;

    @Autowired(name = "messager_user_avatar")
    String mUserAvatar;

    // 初始化输入框内容
    @Autowired(name = "messager_init_input_content")
    String mInitInputContent;

    @Override
    protected int getLayoutResource() {
        return R.layout.messager_main_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps screenshots and screen recording from capturing this window's content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        MessagerOperationHelper.ui().enterMainPage(this);
        setTitle(R.string.messager_app_name);

        // 优先使用直接传入的
        PropertyInfo property = getIntent().getParcelableExtra("messager_property_info");
        if (property == null) {
            mUserId = getIntent().getStringExtra("messager_user_id");
            // An empty id counts as missing, so both null and "" fall through to the helper's
            // default user.
            if (TextUtils.isEmpty(mUserId)) {
                // 再设置默认的
                mUserId = MessagerOperationHelper.data().getUserId();
                // Only null ends the activity here; an empty default id still builds a
                // PropertyInfo and opens the screen.
                if (mUserId == null) {
                    // Returning right after finish skips the fragment transaction below, so a
                    // finishing activity never gets a fragment.
                    finish();
                    return;
                }
                property = new PropertyInfo(mUserId);
                property.setUserName(MessagerOperationHelper.data().getUserName());
                property.setUserAvatar(MessagerOperationHelper.data().getUserAvatar());
            } else {
                property = new PropertyInfo(mUserId);
                property.setUserName(getIntent().getStringExtra("messager_user_name"));
                property.setUserAvatar(getIntent().getStringExtra("messager_user_avatar"));
            }
        }

        // 输入框内容
        mInitInputContent = getIntent().getStringExtra("messager_init_input_content");

        // 默认加载
        if (savedInstanceState == null) {
            // The fragment is added only on a fresh start; after recreation the fragment manager
            // restores the existing one, and adding another would stack a second copy in the
            // container.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, MessagerMainFragment.newInstance(property, mInitInputContent))
                    .commit();
        }
    }
}
