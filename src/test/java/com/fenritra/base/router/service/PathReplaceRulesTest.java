package com.fenritra.base.router.service;

import android.net.Uri;

import com.beltezo.sms.ui.web.ApplyCardPageTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppTestBase;
import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;

/** The path rewrite's rules for the app's older links. */
@RunWith(RobolectricTestRunner.class)
public class PathReplaceRulesTest extends AppTestBase {

    private static String rewrite(String link) {
        PathReplaceServiceImpl service = new PathReplaceServiceImpl();
        service.init(RuntimeEnvironment.getApplication());
        return service.forUri(Uri.parse(link)).toString();
    }

    @After
    public void logOut() {
        ApplyCardPageTest.logOutUser();
    }

    @Test
    public void olderLinksGoToTheirPresentPages() {
        String host = Uri.encode(server.url());
        assertEquals("fenritra://app/app/financeHome", rewrite("fenritra://app/finance"));
        assertEquals("fenritra://app/app/applycard?url=http%3A%2F%2Fh.example%2Fp", rewrite("fenritra://app/finance?url=http%3A%2F%2Fh.example%2Fp"));
        assertEquals("fenritra://app/app/activitycenter?url=" + host + "%2Fvip%2Findex.html%23%2FcheckIn", rewrite("fenritra://app/checkIn"));
        assertEquals("fenritra://app/app/importebank?importMode=com.beltezo.sms.import.mailMode", rewrite("fenritra://app/importemail"));
    }

    @Test
    public void myLoanAsksForLoginFirstThenOpensTheSpeedLoan() {
        AppPreferences.setCurrentUserName("");
        assertEquals("fenritra://usercenter/usercenter/userLoginActivity?_isNeedLogin=true&_navDesUri=fenritra%3A%2F%2Fapp%2Fapp%2FmyLoan",
                rewrite("fenritra://app/myLoan"));
        AppPreferences.setCurrentUserName("13800000001");
        assertEquals("fenritra://app/app/applyloan?url=" + Uri.encode(server.url()) + "%2Fwww%2Ffiduciary-loan%2Fknapp%2Fspeed-loan-1.html",
                rewrite("fenritra://app/myLoan"));
    }
}
