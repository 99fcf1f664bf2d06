package com.beltezo.messager.base;

import android.os.Bundle;

import com.beltezo.messager.stub.MessagerBaseStubActivity;

/**
 * Base of the chat's activities: shows the subclass's layout, whose toolbar becomes the title bar.
 */
public abstract class MessagerBaseActivity extends MessagerBaseStubActivity {

    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
    }
}
