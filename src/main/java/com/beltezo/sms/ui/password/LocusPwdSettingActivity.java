/*
 * Manages the gesture-lock settings screen: one switch turns gesture login on or off, a second
 * controls whether the drawn path is shown, and a row lets the user change the gesture. The
 * SafeSettingProfile is read from the AppConfigManager store in onCreate, and a default profile is
 * created if none is stored. Changes made here are written both to that store and through
 * CacheFactory.saveCache. Turning the login switch on or off, or editing, hands off to
 * LockSettingActivity or LockMainActivity for a result, and onActivityResult applies the outcome
 * by request code. A cancelled result moves the switch back from code, and skipSwitchEvent keeps
 * that move from launching another screen.
 */
package com.beltezo.sms.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import unnamed.CacheFactory;
import unnamed.AppConfigManager;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LocusPwdSettingClickListener;
import unnamed.SafeSettingProfile;
import unnamed.TitleBar;

public class LocusPwdSettingActivity extends BaseRefreshActivity implements View.OnClickListener {

    /**
     * Gesture-login switch. At start it follows lockSettings.hasLocusPwd(), and the path row and
     * edit row are shown or hidden with it.
     */
    private com.zenlanix.widget.slideswitchbutton.SlideSwitchButton shoushiLoginSwitch;
    private com.zenlanix.widget.slideswitchbutton.SlideSwitchButton showPathSwitch;
    private View gestureEditLayout;

    /**
     * Set just before the login switch is turned on or off from code, so the callback that follows
     * does not start gesture setup or verification again. Both switches read this flag, and
     * whichever callback reading it runs next clears it.
     */
    private boolean skipSwitchEvent = false;
    /**
     * Shared profile object. The same instance is put back into the store after each change made
     * here.
     */
    private SafeSettingProfile lockSettings;

    /**
     * Launches for a result with request code 1, so the caller's onActivityResult receives this
     * screen's result under that code.
     */
    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, LocusPwdSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locus_pwd_settings_layout_activity);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("手势设置");
        titleBar.setRightVisibility(View.GONE);
        // If the store has no profile yet, a default one is created and stored, so bindSwitches
        // and the listeners always work on a non-null lockSettings. It is not passed to
        // CacheFactory at this point.
        lockSettings = (SafeSettingProfile) AppConfigManager.holder.getStore().get(AppConfigManager.holder.getSafeSettingKey());
        if (lockSettings == null) {
            lockSettings = new SafeSettingProfile(false, null, true);
            AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), lockSettings);
        }
        // findViews must run first, because bindSwitches and bindEditClick dereference the view
        // fields it fills.
        findViews();
        bindSwitches();
        bindEditClick();
    }

    private void bindEditClick() {
        gestureEditLayout.setOnClickListener(new LocusPwdSettingClickListener(this));
    }

    /**
     * Asks LockMainActivity to verify the current gesture with request 2. Only after RESULT_OK
     * does onActivityResult open LockSettingActivity to set a new one. Nothing is started if
     * createRequestFromIntent returns null.
     */
    public final void onEditClick(View paramView) {
        Intent intent = LockMainActivity.Companion.createRequestFromIntent(mContext, LockMainActivity.Companion.getVERIFY_MODE());
        if(intent != null){
            startActivityForResult(intent, 2);
        }
    }

    private void bindSwitches() {
        // Initial switch states are set before any listener is attached, so these calls cannot
        // trigger the setup or verification callbacks. When no gesture exists, the show-path
        // switch is hidden together with its whole parent row, and the edit row is hidden too.
        if (lockSettings.hasLocusPwd()) {
            shoushiLoginSwitch.switchOn(false);
            ((ViewGroup) showPathSwitch.getParent()).setVisibility(View.VISIBLE);
            gestureEditLayout.setVisibility(View.VISIBLE);
        } else {
            shoushiLoginSwitch.switchOff(false);
            ((ViewGroup) showPathSwitch.getParent()).setVisibility(View.GONE);
            gestureEditLayout.setVisibility(View.GONE);
        }
        shoushiLoginSwitch
                .setOnSwitchListener(new com.zenlanix.widget.slideswitchbutton.SlideSwitchButton.OnSwitchListener() {
                    @Override
                    public void onSwitchOn() {
                        // Turning on starts gesture setup with request 3. skipSwitchEvent is set
                        // when onActivityResult turns the switch back on after a cancelled
                        // verification, and in that case nothing is launched.
                        if (!skipSwitchEvent) {
                            LockSettingActivity.startForResult(LocusPwdSettingActivity.this, 3);
                        }
                        skipSwitchEvent = false;
                    }

                    @Override
                    public void onSwitchOff() {
                        // Turning off first requires verifying the current gesture with request 1.
                        // The gesture is only cleared once that returns RESULT_OK.
                        if (!skipSwitchEvent) {
                            Intent intent = LockMainActivity.Companion.createRequestFromIntent(mContext, LockMainActivity.Companion.getVERIFY_MODE());
                            if(intent != null){
                                startActivityForResult(intent, 1);
                            }
                        }
                        skipSwitchEvent = false;
                    }
                });

        if (lockSettings.getShowPath()) {
            showPathSwitch.switchOn(false);
        } else {
            showPathSwitch.switchOff(false);
        }
        showPathSwitch
                .setOnSwitchListener(new com.zenlanix.widget.slideswitchbutton.SlideSwitchButton.OnSwitchListener() {

                    @Override
                    public void onSwitchOn() {
                        // Persists the show-path choice to the cache and the store, unless the
                        // change came from code with the flag set.
                        if (!skipSwitchEvent) {
                            lockSettings.setShowPath(true);
                            CacheFactory.saveCache(lockSettings);
                            AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), lockSettings);
                        }
                        skipSwitchEvent = false;
                    }

                    @Override
                    public void onSwitchOff() {
                        lockSettings.setShowPath(false);
                        CacheFactory.saveCache(lockSettings);
                        AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), lockSettings);
                    }
                });
    }

    private void findViews() {
        shoushiLoginSwitch = (com.zenlanix.widget.slideswitchbutton.SlideSwitchButton) findViewById(
                R.id.shoushi_login_setting_sw);
        showPathSwitch = (com.zenlanix.widget.slideswitchbutton.SlideSwitchButton) findViewById(
                R.id.shoushi_show_path_sw);
        gestureEditLayout = findViewById(R.id.re_edit_shoushi_ll);
    }

    /**
     * Returns an empty array, so this screen passes no event types to BaseRefreshActivity.
     */
    @Override
    protected String[] getObserverEventType() {
        return new String[0];
    }

    /**
     * Static descriptor of onClick, built once when the class loads and reused for each click's
     * JoinPoint.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LocusPwdSettingActivity.java",
                LocusPwdSettingActivity.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.password.LocusPwdSettingActivity",
                        "android.view.View", "v", "", "void"), 127);
    }

    @Override
    public void onClick(View view) {
        // Each click is wrapped in a JoinPoint with this activity as target and the clicked view
        // as argument, then handed to ViewClickAspectJ. This method does nothing else with the
        // click.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ViewClickAspectJ.aspectOf()
                .onClickForCommonView(joinPoint);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is verification before turning gesture login off, 2 is verification
        // before editing, and 3 is new-gesture setup. With RESULT_OK, code 1 clears the gesture
        // and code 3 reveals the dependent rows. Code 2 moves on to setup with request 4, which
        // this method does not handle further.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The gesture is cleared by setting it to an empty string. The profile is then
                // stored and cached, and the path row and edit row are hidden.
                lockSettings.setLocusPwd("");
                AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), lockSettings);
                CacheFactory.saveCache(lockSettings);
                ((ViewGroup) showPathSwitch.getParent()).setVisibility(View.GONE);
                gestureEditLayout.setVisibility(View.GONE);
            } else if (requestCode == 3) {
                ((ViewGroup) showPathSwitch.getParent()).setVisibility(View.VISIBLE);
                gestureEditLayout.setVisibility(View.VISIBLE);
            } else if (requestCode == 2) {
                LockSettingActivity.startForResult(this, 4);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled verification (code 1) leaves the gesture in place, so the switch is put
            // back on. A cancelled setup (code 3) puts it back off. Setting skipSwitchEvent first
            // stops the resulting callback from relaunching verification or setup. Other request
            // codes change nothing.
            if (requestCode == 1) {
                skipSwitchEvent = true;
                shoushiLoginSwitch.switchOn(false);
            } else if (requestCode == 3) {
                skipSwitchEvent = true;
                shoushiLoginSwitch.switchOff(false);
            }
        }
    }
}
