package com.fenritra.cardniuborrow.model.type;

/**
 * Which group of common questions the question page opens on.
 */
public enum LoanProblemType {
    DEFAULT,
    LOAN,
    REPAY
}
