package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.GridView;

import com.fenritra.app.loan.ui.LoanWebBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A loan page asks to share itself; the channel is picked in the share dialog and the result goes back to the page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PageShareTest extends AppTestBase {

    @Test
    public void aPageSharedByCopyLinkLandsOnTheClipboardAndThePageHearsOfIt() throws Exception {
        Activity screen = Screens.start(LoanWebBrowserActivity.newIntent(RuntimeEnvironment.getApplication(), server.url() + "/loan/index.html"));
        WebView web = ((LoanWebBrowserActivity) screen).getWebView();
        ShadowWebView shadow = shadowOf(web);
        shadow.getWebViewClient().shouldOverrideUrlLoading(web,
                "fenritra://app/webview/share?title=Loan&url=" + android.net.Uri.encode("https://h5.example/loan?id=7"));
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(AppResources5.IdRes.share_type_gv);
        int position = ShareChannel.getAll().indexOf(ShareChannel.COPYLINK);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getAdapter().getItemId(position));
        ShadowLooper.idleMainLooper();

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(copied, true, copied.startsWith("https://h5.example/loan?id=7&source_client_version="));
        assertEquals("javascript:onShareResult({\"targetApp\":\"link\",\"resultCode\":0});", shadow.getLastLoadedUrl());
    }
}
