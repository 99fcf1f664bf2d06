/*
 * Copies launch extras from the target UserLoginActivity's Intent into its routed fields when
 * ARouter's inject is called, so onCreate must inject before it reads requestFrom, tips, phoneNum
 * or shieldThirdPartyLogin.
 */
package com.fenritra.usercenter.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserLoginActivity substitute = (UserLoginActivity)target;
    // For the int and boolean extras the field's current value is the fallback, so a missing extra
    // keeps the declared defaults of 0 and false, while missing string extras leave null.
    substitute.requestFrom = substitute.getIntent().getIntExtra("requestFrom", substitute.requestFrom);
    substitute.tips = substitute.getIntent().getStringExtra("tips");
    substitute.phoneNum = substitute.getIntent().getStringExtra("phoneNum");
    substitute.shieldThirdPartyLogin = substitute.getIntent().getBooleanExtra("extraKeyIsShieldThirdPartyLogin", substitute.shieldThirdPartyLogin);
  }
}
