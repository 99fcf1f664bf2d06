package unnamed;

import android.content.Context;

/**
 * The channel plugin: the distribution channel the loan pages are opened under, and the loan
 * channel keys of this app (ChannelUtil).
 */
public class MoneyStationInfoProvider implements ChannelPlugin {

    @Override
    public String getChannelName(Context context) {
        return ChannelUtil.getChannel();
    }

    /**
     * True when the app carries a channel.
     */
    @Override
    public boolean isChannelEnabled() {
        return StringUtils.isNotEmpty(ChannelUtil.getChannel());
    }

    @Override
    public String getChannelVersion(Context context) {
        return AccountManager.getBaseProvider().getVersionName();
    }

    /**
     * True for a release channel, false for the debug and test channels.
     */
    @Override
    public boolean isChannelVerified() {
        return !ChannelUtil.isDebugChannel();
    }

    @Override
    public String getChannelId() {
        return ChannelUtil.getRickLoanChannel();
    }

    @Override
    public String getChannelCode(Context context) {
        return ChannelUtil.getRickLoanInnerChannel();
    }

    @Override
    public String getChannelExtra() {
        return ChannelUtil.getRickLoanInnerChannelAlt();
    }

    /**
     * The signed-in user's access token, empty when nobody is signed in.
     */
    @Override
    public String getChannelToken() {
        return LoginUtils.getAccessToken();
    }
}
