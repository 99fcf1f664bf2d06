package com.ixterio.pay.data.model.request;

/**
 * Body of the update of user/secret: the small-amount no-password switch.
 */
public class SecretFlagParam {

    private boolean secretFlag;

    public SecretFlagParam(boolean secretFlag) {
        this.secretFlag = secretFlag;
    }

    public boolean isSecretFlag() {
        return secretFlag;
    }
}
