package com.beltezo.sms.ui.loan;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.GridView;

import com.fenritra.app.loan.ui.LoanWebBrowserActivity;

import com.beltezo.sms.ui.web.ApplyCardPageTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import host.AppTestBase;
import unnamed.BaseModuleResourceIds;
import unnamed.ShareChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loan page's share request goes through ShareHelper to the channel it names, or to the one picked in the share dialog, and the page hears the result. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareFromPageTest extends AppTestBase {

    @After
    public void logOut() {
        ApplyCardPageTest.logOutUser();
    }

    @Test
    public void pageSharesItsLinkByTheNamedOrPickedChannelAndHearsTheResult() throws Exception {
        Activity loanPage = LoanRoutesTest.openLoanPage();
        WebView web = ((LoanWebBrowserActivity) loanPage).getWebView();

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fenritra://app/webview/share?type=copy_link"
                + "&title=%E5%80%9F%E6%AC%BE&url=https%3A%2F%2Fshare.example%2Floan");
        ShadowLooper.idleMainLooper();

        ClipboardManager clipboard = (ClipboardManager) loanPage.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("https://share.example/loan?") && copied.contains("share_target=link"));
        assertEquals("javascript:onShareResult({\"targetApp\":\"link\",\"resultCode\":0});", shadowOf(web).getLastLoadedUrl());

        // without a type the share dialog asks for the channel
        web.loadUrl("about:blank");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "fenritra://app/webview/share?title=Loan&url=" + android.net.Uri.encode("https://h5.example/loan?id=7"));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(BaseModuleResourceIds.IdRes.share_type_gv);
        int position = ShareChannel.getAll().indexOf(ShareChannel.COPYLINK);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getAdapter().getItemId(position));
        ShadowLooper.idleMainLooper();

        copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("https://h5.example/loan?id=7&source_client_version="));
        assertEquals("javascript:onShareResult({\"targetApp\":\"link\",\"resultCode\":0});", shadowOf(web).getLastLoadedUrl());
    }
}
