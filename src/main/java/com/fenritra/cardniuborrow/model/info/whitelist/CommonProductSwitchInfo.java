package com.fenritra.cardniuborrow.model.info.whitelist;

import java.io.Serializable;

/**
 * The switch of one credit-centre product: its code and names, and the activity it runs, if any,
 * with the title its entrance shows. The products the credit centre knows by name add their own
 * fields in subclasses.
 */
public class CommonProductSwitchInfo implements Serializable {

    private String productCode;
    private String productNameCh;
    private String activityCode;
    private String entranceTitle;
    private String ref;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductNameCh() {
        return productNameCh;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getEntranceTitle() {
        return entranceTitle;
    }

    /** The page the product opens on, when it has its own. */
    public String getRef() {
        return ref;
    }
}
