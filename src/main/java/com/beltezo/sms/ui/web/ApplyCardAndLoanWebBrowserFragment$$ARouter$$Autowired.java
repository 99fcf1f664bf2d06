/*
 * Fills the routed fragment's url, from and inner_media fields from its arguments Bundle when
 * ARouter injects it. The SerializationService is looked up first and stored, but nothing here
 * reads it.
 */
package com.beltezo.sms.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyCardAndLoanWebBrowserFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyCardAndLoanWebBrowserFragment substitute = (ApplyCardAndLoanWebBrowserFragment)target;
    substitute.mUrl = substitute.getArguments().getString("url");
    substitute.mFrom = substitute.getArguments().getString("from");
    substitute.mInnerMedia = substitute.getArguments().getString("inner_media");
    }
}
