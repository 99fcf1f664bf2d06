/*
 * Copies the "handleType" int extra from the launching intent into
 * AccountBindEmailHandleActivity.handleType when ARouter.inject is called on that activity. If the
 * extra is absent, the field keeps its current value.
 */
package com.fenritra.usercenter.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountBindEmailHandleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountBindEmailHandleActivity substitute = (AccountBindEmailHandleActivity)target;
    // The fallback is the field's current value. That field has no initializer, so a launch
    // without the extra leaves 0, which selects change-email mode.
    substitute.handleType = substitute.getIntent().getIntExtra("handleType", substitute.handleType);
  }
}
