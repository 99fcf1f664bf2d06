package unnamed;

/**
 * The app info plugin: version, channel and application id of this app.
 */
public class ProductListProvider implements AppInfoPlugin {

    @Override
    public String getAppVersionName() {
        return AccountManager.getBaseProvider().getVersionName();
    }

    @Override
    public String getChannelName() {
        return ChannelUtil.getChannel();
    }

    @Override
    public int getVersionCode() {
        return AccountManager.getBaseProvider().getVersionCode();
    }

    @Override
    public String getAppId() {
        return AccountManager.getBaseProvider().getApplicationId();
    }
}
