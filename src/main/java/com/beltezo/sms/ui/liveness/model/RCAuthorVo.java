package com.beltezo.sms.ui.liveness.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * The risk-control account a page passes with a liveness or OCR request (its "organization" and
 * "secret" parameters); LivenessRequestUtil signs the server requests with it.
 */
@Keep
public class RCAuthorVo implements Serializable {
    private String username;
    private String password;

    public RCAuthorVo(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
