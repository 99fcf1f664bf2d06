/*
 * Activity that only runs base setup on create and tags the parameter map with its own name.
 */
package com.beltezo.sms.ui.main;

import android.os.Bundle;

import com.fenritra.base.ui.base.BaseActivity;

import java.util.Map;

public class CreateShortcutActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setFlurryParam(Map<String, String> map) {
        // Replaces any existing ActivityName entry in the caller's map.
        map.put("ActivityName", "CreateShortcutActivity");
    }
}
