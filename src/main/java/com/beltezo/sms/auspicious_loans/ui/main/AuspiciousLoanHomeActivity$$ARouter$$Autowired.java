/*
 * Fills AuspiciousLoanHomeActivity's selectTab from the launching intent's "selectTab" int extra
 * when ARouter injection runs. Without that extra, the field keeps its current value, which is 0
 * by default.
 */
package com.beltezo.sms.auspicious_loans.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuspiciousLoanHomeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AuspiciousLoanHomeActivity substitute = (AuspiciousLoanHomeActivity)target;
        substitute.selectTab = substitute.getIntent().getIntExtra("selectTab", substitute.selectTab);
    }
}
