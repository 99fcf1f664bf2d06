package com.fenritra.base.model;

import java.io.Serializable;

/**
 * 还款可用的优惠券（RepayModuleProvider.getSuitCoupon 返回）
 */
public class RepayMoneyVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
