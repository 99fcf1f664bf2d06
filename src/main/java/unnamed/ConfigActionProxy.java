/*
 * Eager singleton forwarding every CbConfigAction call unchanged to a single delegate: account
 * details, login token, location requests, configuration and routing. Unlike the extra proxy, no
 * method checks for null. setDelegate must therefore receive a non-null delegate before any other
 * call, otherwise each call throws NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.fenritra.cardniuborrowbase.application.param.CbConfigAction;
import com.fenritra.cardniuborrowbase.model.WelvarexConfig;
import com.fenritra.cardniuborrowbase.model.LocationListener;

public class ConfigActionProxy implements CbConfigAction {
    /**
     * Not final, but only assigned here, at class load.
     */
    private static ConfigActionProxy instance = new ConfigActionProxy();

    public static ConfigActionProxy getInstance() {
        return instance;
    }

    private ConfigActionProxy() {

    }
    /**
     * Null until setDelegate; it can be replaced at any time, and later calls use the newest one.
     */
    private CbConfigAction delegate;

    public void setDelegate(CbConfigAction delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getCardHolderName() {
        return delegate.getCardHolderName();
    }

    @Override
    public String getUserQQNum() {
        return delegate.getUserQQNum();
    }

    @Override
    public String getEmail() {
        return delegate.getEmail();
    }

    @Override
    public String getPhoneNo() {
        return delegate.getPhoneNo();
    }

    @Override
    public void startRequestLocationInfo(LocationListener listener) {
        // Results reach the caller only through the listener the delegate is given; this method
        // returns nothing.
        delegate.startRequestLocationInfo(listener);
    }

    @Override
    public WelvarexConfig getWelvarexConfig() {
        return delegate.getWelvarexConfig();
    }

    @Override
    public void router(Context context, String s) {
        // The string argument is passed through unchecked, along with the context.
        delegate.router(context,s);
    }

    @Override
    public String getUdid() {
        return delegate.getUdid();
    }

    @Override
    public String getLoginToken() {
        return delegate.getLoginToken();
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public String getAccount() {
        return delegate.getAccount();
    }

    @Override
    public String getPartner() {
        return delegate.getPartner();
    }
}
