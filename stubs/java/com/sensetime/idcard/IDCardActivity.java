/*
 * Stand-in for the older card SDK's ID card scanning base (com.sensetime.idcard.IDCardActivity),
 * which no package registry serves. Nothing beyond CardActivity.
 */
package com.sensetime.idcard;

import com.sensetime.card.CardActivity;

public abstract class IDCardActivity extends CardActivity {
}
