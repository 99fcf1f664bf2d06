/*
 * Copies the routed annualFeeType extra into the dialog activity when ARouter.getInstance().inject
 * runs in that activity's onCreate.
 */
package com.beltezo.sms.ui.account.annualfee;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnnualFeeTypeSettingDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnnualFeeTypeSettingDialogActivity substitute = (AnnualFeeTypeSettingDialogActivity)target;
    // Falls back to the field's current value, so a missing extra keeps the default of 5.
    substitute.annualFeeType = substitute.getIntent().getIntExtra("annualFeeType", substitute.annualFeeType);
  }
}
