/*
 * Process-wide holder for the latest HomePageInfoVO. getInstance returns one shared instance,
 * created once when SingletonHolder is first initialised. getHomePageInfo returns null until
 * setHomePageInfo is called.
 */
package unnamed;

import com.beltezo.sms.auspicious_loans.bean.HomePageInfoVO;

public class HomePageInfoHolder {
    private HomePageInfoVO homePageInfo;

    public static HomePageInfoHolder getInstance() {
        return SingletonHolder.instance;
    }

    static class SingletonHolder {
        private static HomePageInfoHolder instance = new HomePageInfoHolder();
    }

    public void setHomePageInfo(HomePageInfoVO homePageInfo) {
        this.homePageInfo = homePageInfo;
    }

    public HomePageInfoVO getHomePageInfo() {
        return homePageInfo;
    }
}
