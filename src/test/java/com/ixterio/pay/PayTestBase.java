package com.ixterio.pay;

import org.junit.After;

import host.AppTestBase;
import unnamed.AppPreferences;

/**
 * The pay tests log a user in; AppPreferences keeps its preferences in a static field, so the user
 * is logged out again before the next test class of the same JVM starts the app.
 */
public abstract class PayTestBase extends AppTestBase {

    @After
    public void logOut() {
        AppPreferences.setCurrentUserName("");
        AppPreferences.setSsjOAuthJsonData("");
    }
}
