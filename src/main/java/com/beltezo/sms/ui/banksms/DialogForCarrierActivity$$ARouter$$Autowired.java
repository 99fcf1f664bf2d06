/*
 * Fills DialogForCarrierActivity's routed fields from its launching intent when ARouter injects
 * it.
 */
package com.beltezo.sms.ui.banksms;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DialogForCarrierActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DialogForCarrierActivity substitute = (DialogForCarrierActivity)target;
    // Numeric extras fall back to the fields' current values, which are 0 when unset, so a missing
    // BankId keeps bankId at 0.
    substitute.bankId = substitute.getIntent().getLongExtra("BankId", substitute.bankId);
    substitute.serviceType = substitute.getIntent().getIntExtra("ServiceType", substitute.serviceType);
    // Has no default, so an absent CardNo leaves cardNo null.
    substitute.cardNo = substitute.getIntent().getStringExtra("CardNo");
  }
}
