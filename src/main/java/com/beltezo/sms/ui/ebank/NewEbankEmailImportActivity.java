/*
 * Offers a static launch entry point for email import that takes an EbankLoginResult; its body is
 * empty, so calling it does nothing.
 */
package com.beltezo.sms.ui.ebank;

import android.content.Context;

import com.fenritra.base.model.billimport.EbankLoginResult;

public class NewEbankEmailImportActivity {

	public final static String simpleName = NewEbankEmailImportActivity.class.getSimpleName();

	public static void launch(Context context, EbankLoginResult loginResult) {
	}
}
