/*
 * Copies launch-intent extras into a CreditReportWebActivity for ARouter injection: inject casts
 * the target, reads the "from" and "url" strings, and reads the "creditinvest_isinvalid" boolean
 * with the field's current value as the default when that extra is absent.
 */
package com.beltezo.sms.ui.finance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditReportWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditReportWebActivity substitute = (CreditReportWebActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.isInvalid = substitute.getIntent().getBooleanExtra("creditinvest_isinvalid", substitute.isInvalid);
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
