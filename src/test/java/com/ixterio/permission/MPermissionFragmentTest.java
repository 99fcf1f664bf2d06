package com.ixterio.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.beltezo.sms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import host.AppTestBase;
import host.Screens;
import unnamed.UrlRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page's pickContacts call asks for the contacts permission through MPermissionFragment;
 * refused, the rationale sends the user to the app's settings page, and the permission granted
 * there opens the contact picker; the rationale declined, the page hears the refusal.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MPermissionFragmentTest extends AppTestBase {

    private Activity web;
    private WebView page;

    /** A web page of the app asks for a contact; the permission is refused at the system prompt. */
    private Dialog pickContactsAndRefuse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UrlRouter.openUrl(app, server.url() + "/static/h5/bridge.html");
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);
        web = Screens.start(opened);
        page = find(web.getWindow().getDecorView(), WebView.class);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "js2native-call:pickContacts:onPicked:{}");
        ShadowLooper.idleMainLooper();

        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        Dialog rationale = ShadowDialog.getLatestDialog();
        assertEquals("该功能需要通讯录权限，请在设置中开启后再试",
                ((TextView) rationale.findViewById(R.id.message)).getText().toString());
        return rationale;
    }

    @Test
    public void refusedContactsPermissionIsExplainedAndGrantedInSettings() throws Exception {
        Dialog rationale = pickContactsAndRefuse();
        Application app = RuntimeEnvironment.getApplication();
        Intent settingsPage = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + app.getPackageName()));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "InstalledAppDetails";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settingsPage, settingsApp);
        rationale.findViewById(R.id.positive).performClick();

        ShadowActivity.IntentForResult toSettings = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toSettings.intent.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        shadowOf(web).receiveResult(toSettings.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();

        Intent picker = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, picker.getType());
    }

    @Test
    public void rationaleDeclinedTellsThePageThePermissionIsMissing() throws Exception {
        pickContactsAndRefuse().findViewById(R.id.negative).performClick();
        ShadowLooper.idleMainLooper();

        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertEquals("javascript:window.onPicked({\"code\":\"2\",\"msg\":\"用户未授权\",\"success\":false,\"data\":\"\"});", answer);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
