/*
 * Generic response holder: numeric retCode plus tips, info and retMsg strings.
 */
package com.beltezo.sms.auspicious_loans.bean;

import android.support.annotation.Keep;

@Keep
public class CommonReturnInfo{

    public long retCode;
    public String tips;
    public String info;
    public String retMsg;

}
