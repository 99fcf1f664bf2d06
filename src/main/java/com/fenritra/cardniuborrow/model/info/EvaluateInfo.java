package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;

/**
 * The credit evaluation a user must pass before the credit centre offers products.
 */
public class EvaluateInfo implements Serializable {

    private String evaluateTips;
    private boolean evaluatePending;

    public String getEvaluateTips() {
        return evaluateTips;
    }

    public boolean isEvaluatePending() {
        return evaluatePending;
    }
}
