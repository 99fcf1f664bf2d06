package com.beltezo.sms.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyCardAndLoanWebBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyCardAndLoanWebBrowserActivity substitute = (ApplyCardAndLoanWebBrowserActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
    substitute.mFrom = substitute.getIntent().getStringExtra("from");
    substitute.mInnerMedia = substitute.getIntent().getStringExtra("inner_media");
  }
}
