/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no package registry reached here
 * serves. Only the members the app calls: the listener that a QQ request answers through.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
