/*
 * Main page activity holding only fields: a static initial page index shared by all instances,
 * plus two per-instance flags.
 */
package com.beltezo.sms.ui.main;

import android.support.v7.app.AppCompatActivity;

/**
 * 主页
 */
public class MainPageActivity extends AppCompatActivity {

    public static int initialPage = 1;

    protected boolean animationEnabled = true;

    protected boolean dialogShown = false;
}
