/*
 * Eager singleton forwarding CbConfigActionExtra calls to a replaceable delegate. While the
 * delegate is null, queries return null and boolean actions return false instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenritra.cardniuborrowbase.application.param.CbConfigActionExtra;
import com.fenritra.cardniuborrowbase.model.WhiteListSwitchParam;

/**
 * 配置信息
 *
 */
public class ConfigActionExtraProxy implements CbConfigActionExtra {
    /**
     * Created at class load, so getInstance always returns this same object.
     */
    private static final ConfigActionExtraProxy instance = new ConfigActionExtraProxy();

    private ConfigActionExtraProxy() {
    }

    public static ConfigActionExtraProxy getInstance() {
        return instance;
    }

    /**
     * Null until setDelegate is called; passing null restores the no-delegate fallbacks.
     */
    private CbConfigActionExtra delegate;

    public void setDelegate(CbConfigActionExtra delegate) {
        this.delegate = delegate;
    }

    @Override
    public WhiteListSwitchParam getWhiteListSwitchParam() {
        return delegate != null ? delegate.getWhiteListSwitchParam() : null;
    }

    @Override
    public BigDataConfig.CountParam getCountParam() {
        // Returns null rather than default parameters when no delegate is set.
        return delegate != null ? delegate.getCountParam() : null;
    }

    @Override
    public boolean navToLogin(Context context, Intent extras) {
        // false here means no delegate took the navigation, not that navigation failed inside one.
        return delegate != null ? delegate.navToLogin(context, extras) : false;
    }

    @Override
    public boolean navToQuotaPending(Context context, Object result) {
        return delegate != null ? delegate.navToQuotaPending(context, result) : false;
    }

    @Override
    public boolean onBackActivity(Activity activity) {
        return delegate != null ? delegate.onBackActivity(activity) : false;
    }

    @Override
    public boolean infoToSDCard(String tag, String content) {
        // With no delegate the content is not written anywhere and false is returned.
        return delegate != null ? delegate.infoToSDCard(tag, content) : false;
    }
}
