/*
 * Fills the messageClass field of a MessageListActivity from the "messageClass" string extra of
 * the intent that launched it, so the activity can pick its message category.
 */
package com.beltezo.sms.ui.messagecenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageListActivity substitute = (MessageListActivity)target;
    // The target must be a MessageListActivity, or the cast throws ClassCastException. A missing
    // extra leaves messageClass null, and initData then falls back to the int extra.
    substitute.messageClass = substitute.getIntent().getStringExtra("messageClass");
  }
}
