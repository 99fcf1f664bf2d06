/*
 * Fills DataSourceActivity's requestFrom field from its launch intent, keeping the field's current
 * value when the intent has no requestFrom extra.
 */
package com.beltezo.sms.ui.datasource;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DataSourceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a DataSourceActivity.
    DataSourceActivity substitute = (DataSourceActivity)target;
    substitute.requestFrom = substitute.getIntent().getIntExtra("requestFrom", substitute.requestFrom);
  }
}
