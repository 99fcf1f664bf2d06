package com.beltezo.sms.ui.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserQuickFeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserQuickFeedbackActivity substitute = (UserQuickFeedbackActivity)target;
    substitute.entryType = substitute.getIntent().getIntExtra("entry", substitute.entryType);
    substitute.targetUrl = substitute.getIntent().getStringExtra("url");
  }
}
