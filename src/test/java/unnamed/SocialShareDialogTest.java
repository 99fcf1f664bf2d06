package unnamed;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import host.AppTestBase;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SocialShareDialogTest extends AppTestBase {

    @Test
    public void choosingACopyLinkTileReportsThatChannel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SocialShareDialog dialog = new SocialShareDialog(activity, "分享");
        AtomicReference<ShareChannel> chosen = new AtomicReference<>();
        dialog.setOnItemClickListener(chosen::set);
        dialog.show();

        GridView grid = dialog.findViewById(BaseModuleResourceIds.IdRes.share_type_gv);
        int position = ShareChannel.getAll().indexOf(ShareChannel.COPYLINK);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getAdapter().getItemId(position));

        assertEquals(ShareChannel.COPYLINK, chosen.get());
        assertFalse(dialog.isShowing());
    }
}
