package com.fenritra.cardniuborrowbase.application.param;

import android.content.Context;

import com.fenritra.cardniuborrowbase.model.LocationListener;
import com.fenritra.cardniuborrowbase.model.WelvarexConfig;

/**
 * What the loan module asks of the host app: the signed-in user's details, the device id, the
 * partner code, location, the card-scanning SDK settings and routing to the host's pages.
 */
public interface CbConfigAction {

    String getCardHolderName();

    String getUserQQNum();

    String getEmail();

    String getPhoneNo();

    void startRequestLocationInfo(LocationListener listener);

    WelvarexConfig getWelvarexConfig();

    void router(Context context, String url);

    String getUdid();

    String getLoginToken();

    String getUserId();

    String getAccount();

    String getPartner();
}
