package unnamed;

/**
 * 这个类是用来从sharedpreferences中读取服务端测试地址的
 */
public class TestUrls {

    /**
     * Returns the stored value or the default; ForumUrls uses it only when URLUtil.isNetworkUrl
     * accepts it.
     */
    public static String forumTestUrl() {
               
        return SmsPreferences.get("test_url_fenritra_forum_testing_env_config", "");
    }

   
    /**
     * Same fallback rule as forumTestUrl, for the cms base.
     */
    public static String cmsApiTestUrl() {
        
        return SmsPreferences.get("test_url_fenritra_forum_cms_api_testing_env_config", "");
    }
    
}
