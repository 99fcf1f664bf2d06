/*
 * When ARouter injects a SendSmsToBankActivity, this copies the launching intent's extras into its
 * autowired fields. The long and int extras fall back to the field's current value when the key is
 * absent. The CardNo string is assigned directly, so it becomes null when that extra is missing.
 */
package com.beltezo.sms.ui.banksms;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendSmsToBankActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendSmsToBankActivity substitute = (SendSmsToBankActivity) target;
    substitute.bankId = substitute.getIntent().getLongExtra("BankId", substitute.bankId);
    substitute.serviceType = substitute.getIntent().getIntExtra("ServiceType", substitute.serviceType);
    substitute.carrierType = substitute.getIntent().getIntExtra("CarrierType", substitute.carrierType);
    substitute.cardNo = substitute.getIntent().getStringExtra("CardNo");
  }
}
