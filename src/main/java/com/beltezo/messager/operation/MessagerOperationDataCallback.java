package com.beltezo.messager.operation;

/**
 * What the chat needs to know from the host app: the customer-service servers and the signed-in
 * user.
 */
public interface MessagerOperationDataCallback {

    boolean isDebuggable();

    boolean isTestServer();

    String getImccId();

    String getImccBaseUrl();

    /** Names the host app to the customer service; sent with every request. */
    String getCloudSoftHostIdentifier();

    /** Base URL of the customer-service server (CustomerApi's paths are relative to it). */
    String getCloudSoftBaseUrl();

    /** The user the chat page opens for when no id is given to it. */
    String getUserId();

    String getEncryptedAccountId();

    String getUserName();

    String getUserAvatar();

    /** Avatar shown for the user's own messages; 0 for the chat's own default. */
    int getDefaultUserAvatarDrawableId();

    /** Avatar shown for the service's messages; 0 for the chat's own default. */
    int getDefaultServiceAvatarDrawableId();

    String getDeviceInfo();
}
