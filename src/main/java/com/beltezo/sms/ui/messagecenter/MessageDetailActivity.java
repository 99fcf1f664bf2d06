/*
 * Shows a single message's body under a title bar, both taken from the intent extras
 * "messageTitle" and "messageContent". start launches the screen directly, while createIntent
 * builds the same intent for callers that start it themselves. onCreate must run initViews before
 * showMessage, which writes into the content view that initViews looks up.
 */
package com.beltezo.sms.ui.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import unnamed.TitleBar;

public class MessageDetailActivity extends BaseActivity {
	private TextView contentText;

	private TitleBar titleBar;

	public static void start(Context context, String content, String title) {
		Intent intent = new Intent(context, MessageDetailActivity.class);
		intent.putExtra("messageContent", content);
		intent.putExtra("messageTitle", title);
		context.startActivity(intent);
	}

	public static Intent createIntent(Context context, String content,
			String title) {
		Intent intent = new Intent(context, MessageDetailActivity.class);
		intent.putExtra("messageContent", content);
		intent.putExtra("messageTitle", title);
		return intent;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		titleBar = new TitleBar(this);
		initViews();
		showMessage();
	}

	private void showMessage() {
		Intent intent = getIntent();
		titleBar.setTitle(intent.getStringExtra("messageTitle"));
		// Five leading spaces indent the first line of the body.
		contentText.setText("     " + intent.getStringExtra("messageContent"));
	}

	private void initViews() {
		contentText = (TextView) findView(R.id.content_detail_message_item);
		// The title bar's back control behaves the same as the system back key.
		titleBar.setBackClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
}
