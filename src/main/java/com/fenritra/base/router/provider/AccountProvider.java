package com.fenritra.base.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AccountProvider extends IProvider {
}
