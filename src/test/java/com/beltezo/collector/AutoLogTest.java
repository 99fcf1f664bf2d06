package com.beltezo.collector;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import net.zenlanix.data.nano.EventRecords;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.AppTestBase;
import unnamed.AppResources5;
import unnamed.SocialShareDialog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AutoLogTest extends AppTestBase {

    @BeforeClass
    public static void writeAndUploadAtOnce() {
        // before the app's own AutoLog.init, which reads the thresholds
        AutoLog.config().setBatchWriteBufferTime(0).setUploadMinForWifi(0, 0).setUploadMinForMobile(0, 0)
                .setCycleUploadTime(0);
    }

    @Test
    public void aClickOnAScreenReachesTheCollectEndpoint() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SocialShareDialog dialog = new SocialShareDialog(activity, "分享");
        dialog.show();
        GridView grid = dialog.findViewById(AppResources5.IdRes.share_type_gv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        View first = grid.getAdapter().getView(0, null, grid);
        grid.performItemClick(first, 0, grid.getAdapter().getItemId(0));

        List<String> types = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; !types.contains("action_click") && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            types.clear();
            for (byte[] batch : server.autoLogBatches()) {
                for (EventRecords.Events.Event e : EventRecords.Events.parseFrom(batch).events) {
                    types.add(e.type);
                }
            }
        }
        assertTrue(types.toString(), types.contains("action_click"));
        assertTrue(types.toString(), types.contains("page_show"));
    }
}
