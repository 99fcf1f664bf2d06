package unnamed;

import android.content.Context;

import com.fenritra.base.application.BaseApplication;

/**
 * The forum data that the app keeps per cache type, each type in its own preferences file.
 */
public class ForumCacheManager {

    private static final ForumCacheManager INSTANCE = new ForumCacheManager();

    public static ForumCacheManager getInstance() {
        return INSTANCE;
    }

    /** Clears the cache of one type; withUserData also clears the current user's forum cookies. */
    public void clear(int type, boolean withUserData) {
        BaseApplication.appContext.getSharedPreferences("forum_cache_" + type, Context.MODE_PRIVATE)
                .edit().clear().apply();
        if (withUserData) {
            AppPreferences.setForumCookies("");
        }
    }
}
