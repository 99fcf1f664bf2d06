package com.fenritra.cardniuborrow.model;

import com.fenritra.cardniuborrow.model.info.EvaluateInfo;

import java.math.BigDecimal;

/**
 * The credit centre's product switch answer: one product holder (the switch of each known product),
 * the list of the other products as info, the total amount the user may borrow, whether the
 * entrance is open and whether the user must first be evaluated.
 */
public class SingleProductResult<P, I> extends LoanResult<I> {

    private P product;
    private BigDecimal totalAmount;
    private boolean entranceOpen;
    private boolean needEvaluate;
    private EvaluateInfo evaluate;

    public SingleProductResult() {
    }

    public SingleProductResult(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public P getProduct() {
        return product;
    }

    public void setProduct(P product) {
        this.product = product;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public boolean isEntranceOpen() {
        return entranceOpen;
    }

    public void setEntranceOpen(boolean entranceOpen) {
        this.entranceOpen = entranceOpen;
    }

    public boolean isNeedEvaluate() {
        return needEvaluate;
    }

    public void setNeedEvaluate(boolean needEvaluate) {
        this.needEvaluate = needEvaluate;
    }

    public EvaluateInfo getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateInfo evaluate) {
        this.evaluate = evaluate;
    }
}
