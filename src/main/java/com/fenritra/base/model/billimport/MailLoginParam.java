package com.fenritra.base.model.billimport;

/**
 * What an e-mail bill login starts from: the mailbox account to sign in with.
 */
public class MailLoginParam {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * A separate copy, so the login view can keep it while the caller changes its own.
     */
    public MailLoginParam copy() {
        MailLoginParam param = new MailLoginParam();
        param.account = account;
        return param;
    }
}
