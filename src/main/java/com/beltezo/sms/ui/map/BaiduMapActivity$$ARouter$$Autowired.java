/*
 * Copies the "searchKeyword" string extra from the launching intent into a BaiduMapActivity's
 * mSearchKeyword field when the activity calls ARouter's inject(this); if the extra is absent, the
 * field is set to null.
 */
package com.beltezo.sms.ui.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaiduMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaiduMapActivity substitute = (BaiduMapActivity)target;
    substitute.mSearchKeyword = substitute.getIntent().getStringExtra("searchKeyword");
  }
}
