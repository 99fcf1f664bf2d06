/*
 * Do-nothing client used as the fallback when no real client is chosen; its name is
 * PushContext.NO_PUSH.
 */
package com.beltezo.pushlibrary;

class DefaultPushClient implements PushClient {

    @Override
    public void onInit(PushContext pushContext, PushBundle pushBundle) {

    }

    @Override
    public void onRegister(PushContext pushContext, PushBundle pushBundle) {

    }

    @Override
    public String getClientName() {
        return PushContext.NO_PUSH;
    }
}
