package com.fenritra.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user centre's OAuth token, as its token calls return it and as the app keeps it
 * (AppPreferences.setSsjOAuthJsonData). requestTokenTime and expiresInDateTime are set by the app
 * when it stores the token.
 */
public class SsjOAuth {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("request_token_time")
    private long requestTokenTime;

    @SerializedName("expires_in_date_time")
    private long expiresInDateTime;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getRequestTokenTime() {
        return requestTokenTime;
    }

    public void setRequestTokenTime(long requestTokenTime) {
        this.requestTokenTime = requestTokenTime;
    }

    public long getExpiresInDateTime() {
        return expiresInDateTime;
    }

    public void setExpiresInDateTime(long expiresInDateTime) {
        this.expiresInDateTime = expiresInDateTime;
    }
}
