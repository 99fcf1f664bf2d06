/*
 * An activity routed at /app/dataSource that receives requestFrom through ARouter injection, tags
 * tracking parameters with its own name and lists one close-page event for its base class to
 * observe. Its refresh and result handlers do nothing.
 */
package com.beltezo.sms.ui.datasource;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;

import java.util.Map;

@Route(path = "/app/dataSource")
public class DataSourceActivity extends BaseRefreshActivity {
    /**
     * When the generated injector runs, it copies the intent's requestFrom extra here; without
     * that extra the field keeps its current value, 0 by default.
     */
    @Autowired(name = "requestFrom")
    protected int requestFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Replaces any existing ActivityName entry in the caller's map.
     */
    @Override
    public void setFlurryParam(Map<String, String> params) {
        params.put("ActivityName", "DataSourceActivity");
    }

    @Override
    protected void dataRefresh(String eventType, Bundle bundle) {

    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.sms.loan.closeImportPage"};
    }
}
