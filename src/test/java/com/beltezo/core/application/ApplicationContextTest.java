package com.beltezo.core.application;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppTestBase;
import unnamed.AccountManager;
import unnamed.NotificationHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ApplicationContextTest extends AppTestBase {

    @Test
    public void theManifestsApplicationSetsUpRoutingAndChannels() {
        assertSame(RuntimeEnvironment.getApplication(), ApplicationContext.getInstance());
        // ARouter found its generated route tables and hands out the app's provider
        assertEquals("com.beltezo.sms", AccountManager.getBaseProvider().getApplicationId());
        NotificationManager nm = (NotificationManager) ApplicationContext.context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel(NotificationHelper.channelId));
        assertNotNull(nm.getNotificationChannel(NotificationHelper.noSoundChannelId));
    }
}
