package com.fenritra.cardniuborrow.model.vo;

import java.io.Serializable;

/**
 * Where a loan flow was entered from: the product to borrow from, its display name and the
 * navigation tag of the entry.
 */
public class LoanEntranceVo implements Serializable {

    private String productCode;
    private String productName;
    private String nav;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    @Override
    public String toString() {
        return "LoanEntranceVo{productCode='" + productCode + "', productName='" + productName + "', nav='" + nav + "'}";
    }
}
