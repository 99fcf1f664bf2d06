package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;

/**
 * 券活动：券中心活动列表中的一行。Type 0 is a banner row and type 1 a divider row; a banner whose
 * validate is 1 has ended and is drawn in grey. The banner URL is relative to the image host.
 */
public class CouponActivityInfo implements Serializable {

    private long id;
    private int type;
    private int validate;
    private String bannerUrl;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getValidate() {
        return validate;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }
}
