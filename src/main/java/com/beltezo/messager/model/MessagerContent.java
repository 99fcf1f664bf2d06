package com.beltezo.messager.model;

/**
 * A message in the chat, from the user (mine) or from the service, with its sending state. The
 * service's messages are always STATUS_SUCCESS.
 */
public abstract class MessagerContent extends MessagerItem {

    /** Still on its way to the server (for a picture: uploading). */
    public static final int STATUS_SENDING = 0;
    /** Taken by the server. */
    public static final int STATUS_SUCCESS = 1;
    /** The server did not take it; it can be sent again. */
    public static final int STATUS_FAIL = 2;

    private final boolean mMine;
    private final String mAvatar;
    private int mStatus;

    protected MessagerContent(String id, long timestamp, boolean mine, String avatar, int status) {
        super(id, timestamp);
        this.mMine = mine;
        this.mAvatar = avatar;
        this.mStatus = status;
    }

    public boolean isMine() {
        return mMine;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public boolean isSendOngoing() {
        return mStatus == STATUS_SENDING;
    }

    public boolean isSendFail() {
        return mStatus == STATUS_FAIL;
    }
}
