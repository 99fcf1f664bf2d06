/*
 * ARouter injector that copies the handleType, requestCode and tips extras from the activity's
 * launching Intent into its fields. The two ints fall back to their current field values when an
 * extra is missing, while tips is set to null.
 */
package com.fenritra.usercenter.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountBindPhoneHandleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountBindPhoneHandleActivity substitute = (AccountBindPhoneHandleActivity)target;
    substitute.handleType = substitute.getIntent().getIntExtra("handleType", substitute.handleType);
    substitute.requestCode = substitute.getIntent().getIntExtra("requestCode", substitute.requestCode);
    substitute.tips = substitute.getIntent().getStringExtra("tips");
  }
}
