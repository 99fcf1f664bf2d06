/*
 * Base activity that, whenever its content view is set, looks for a view with id toolbar and, if
 * one exists, makes it the support action bar. The action bar shows only an inflated custom title
 * bar, with a fixed title text and a back button that finishes the activity. Layouts without that
 * id get none of this setup.
 */
package com.beltezo.messager.stub;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltezo.messager.R;

public class MessagerBaseStubActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    private ActionBar mActionBar;
    private TextView mTitleTv;
    private Button mBackBtn;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after setContentView, so the lookup sees the new layout; it runs
        // again on every later setContentView.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            mActionBar = getSupportActionBar();
            mActionBar.setDisplayHomeAsUpEnabled(false);
            // setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags, so
            // the default title and home icon are hidden and only the custom view shows.
            mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            mActionBar.setCustomView(getLayoutInflater().inflate(com.beltezo.sms.R.layout.base_titlebar_activity,
                    null), new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            // The title and back button ids, like the layout and colour, come from the
            // com.beltezo.sms resource class, not this module's R.
            mTitleTv = (TextView) mActionBar.getCustomView().findViewById(com.beltezo.sms.R.id.title_tv);
            mBackBtn = (Button) mActionBar.getCustomView().findViewById(com.beltezo.sms.R.id.back_btn);
            mBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mToolbar.setBackgroundColor(getResources().getColor(com.beltezo.sms.R.color.main_theme_color));
            mTitleTv.setText("联系客服");
        }
    }
}
