package com.beltezo.messager.operation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

/**
 * What the host app does for the chat's screens: pages to open on clicks, the picture picker,
 * dialogs and toasts.
 */
public interface MessagerOperationUiCallback {

    void enterMainPage(Context context);

    void performClickText(Context context, CharSequence content);

    void performClickImage(Context context, String content);

    void performClickLink(Context context, String content);

    void performClickAvatar(Context context, String content);

    void performClickPhotoChoice(Context context);

    void performClickFeedback(Context context);

    /** Asks the user whether to send a failed message again; callback.onAccepted() on yes. */
    void performResendFailedMessage(Context context, InternalOperationCallback callback);

    /** Opens the picture picker; its result comes back to fragment.onActivityResult. */
    void openPictureSelector(Fragment fragment, int requestCode);

    void toast(Context context, String message);

    /** The local paths of the pictures in the picker's result. */
    List<String> obtainPictureSelectResult(Intent data);
}
