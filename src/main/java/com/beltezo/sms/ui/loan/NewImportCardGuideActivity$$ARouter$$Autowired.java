/*
 * Copies the "productId" and "requestFrom" extras of the launching Intent into
 * NewImportCardGuideActivity's fields when ARouter injects it.
 */
package com.beltezo.sms.ui.loan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewImportCardGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewImportCardGuideActivity substitute = (NewImportCardGuideActivity)target;
    // getStringExtra returns null for a missing extra, so the field's initial value is replaced
    // either way.
    substitute.productId = substitute.getIntent().getStringExtra("productId");
    // The current field value is the fallback, so a missing extra keeps it.
    substitute.requestFrom = substitute.getIntent().getIntExtra("requestFrom", substitute.requestFrom);

  }
}
