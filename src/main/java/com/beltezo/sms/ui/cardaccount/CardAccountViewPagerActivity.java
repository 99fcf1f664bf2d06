/*
 * An empty activity that keeps AppCompatActivity's default behaviour unchanged.
 */
package com.beltezo.sms.ui.cardaccount;

import android.support.v7.app.AppCompatActivity;

public class CardAccountViewPagerActivity extends AppCompatActivity {

}
