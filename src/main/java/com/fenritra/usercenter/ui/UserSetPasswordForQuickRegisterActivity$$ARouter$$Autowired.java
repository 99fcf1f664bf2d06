/*
 * Reads the isNeedLogout extra into the target activity's needLogout when ARouter's inject runs; a
 * missing extra keeps the field's current value, which is true by default.
 */
package com.fenritra.usercenter.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserSetPasswordForQuickRegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSetPasswordForQuickRegisterActivity substitute = (UserSetPasswordForQuickRegisterActivity)target;
    substitute.needLogout = substitute.getIntent().getBooleanExtra("isNeedLogout", substitute.needLogout);
  }
}
