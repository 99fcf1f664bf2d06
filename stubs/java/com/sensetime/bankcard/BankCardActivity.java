/*
 * Stand-in for the older card SDK's bank card scanning base (com.sensetime.bankcard.BankCardActivity),
 * which no package registry serves. Nothing beyond CardActivity.
 */
package com.sensetime.bankcard;

import com.sensetime.card.CardActivity;

public abstract class BankCardActivity extends CardActivity {
}
