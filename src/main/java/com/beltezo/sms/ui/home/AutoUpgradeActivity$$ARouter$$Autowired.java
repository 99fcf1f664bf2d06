/*
 * Router injector for AutoUpgradeActivity: copies the "IsForceWebDownload" boolean extra into the
 * field, keeping the field's current value (false by default) when the extra is absent.
 */
package com.beltezo.sms.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AutoUpgradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AutoUpgradeActivity substitute = (AutoUpgradeActivity)target;
    substitute.forceWebDownload = substitute.getIntent().getBooleanExtra("IsForceWebDownload", substitute.forceWebDownload);
  }
}
