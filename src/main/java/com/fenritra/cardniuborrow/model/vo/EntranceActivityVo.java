package com.fenritra.cardniuborrow.model.vo;

import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;

import unnamed.StringUtils;

/**
 * One candidate for the credit centre's entrance: a product with the activity it runs.
 */
public class EntranceActivityVo {

    private final String productCode;
    private final String activityCode;
    private final String entranceTitle;

    public EntranceActivityVo(CommonProductSwitchInfo info) {
        this.productCode = info.getProductCode();
        this.activityCode = info.getActivityCode();
        this.entranceTitle = info.getEntranceTitle();
    }

    public String getProductCode() {
        return productCode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getEntranceTitle() {
        return entranceTitle;
    }

    /** An activity may lead the entrance only when it has a code and a title to show. */
    public boolean activityIsLegal() {
        return StringUtils.isNotEmpty(activityCode) && StringUtils.isNotEmpty(entranceTitle);
    }
}
