package com.fenritra.cardniuborrow.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * The credit centre's product list answer: the products and the user's total amount.
 */
public class ListProductResult<P, I> extends LoanResult<I> {

    private List<P> product;
    private BigDecimal totalAmount;

    public ListProductResult() {
    }

    public ListProductResult(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public List<P> getProduct() {
        return product;
    }

    public void setProduct(List<P> product) {
        this.product = product;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
