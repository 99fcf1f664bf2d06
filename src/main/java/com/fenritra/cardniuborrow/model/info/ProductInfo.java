package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One product of the credit centre's list, as its card shows it.
 */
public class ProductInfo implements Serializable {

    private String productCode;
    private String productName;
    private String logo;
    /** -1 amount unknown, 0 may apply, 1 applied (a loan is running). */
    private int loanStatus;
    private BigDecimal loanAmount;
    private String activityTitle;
    private String activityContents;
    private String ref;
    private Tip tip = new Tip();

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getLogo() {
        return logo;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public boolean isAmountUnknown() {
        return loanStatus == -1 || loanAmount == null;
    }

    public boolean isLoan() {
        return loanStatus == 1;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityContents() {
        return activityContents;
    }

    public String getRef() {
        return ref;
    }

    public Tip getTip() {
        return tip;
    }

    /** Up to three lines describing the product. */
    public static class Tip implements Serializable {
        private String des1;
        private String des2;
        private String des3;

        public String getDes1() {
            return des1;
        }

        public String getDes2() {
            return des2;
        }

        public String getDes3() {
            return des3;
        }
    }
}
