package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.router.provider.AppProvider;
import com.fenritra.base.router.provider.ForumProvider;
import com.fenritra.base.router.provider.JsSdkProvider;
import com.fenritra.base.router.provider.MainProvider;
import com.fenritra.base.router.provider.RepayModuleProvider;
import com.fenritra.base.router.provider.UserCenterProvider;

/**
 * Hands the modules' services to callers that must not depend on the modules: each getter
 * returns the ARouter provider that the module registers for that interface.
 */
public class AccountManager {

    /** The main module's services (cards, bills, push, skins, logout tasks...). */
    public static MainProvider getInstance() {
        return ARouter.getInstance().navigation(MainProvider.class);
    }

    /** The application's identity, version and activity lifecycle. */
    public static AppProvider getBaseProvider() {
        return ARouter.getInstance().navigation(AppProvider.class);
    }

    /** The user centre: login navigation, logout, tokens, account binding. */
    public static UserCenterProvider getAccountProvider() {
        return ARouter.getInstance().navigation(UserCenterProvider.class);
    }

    public static RepayModuleProvider getRepayProvider() {
        return ARouter.getInstance().navigation(RepayModuleProvider.class);
    }

    /** The JS bridge's native functions: scans, liveness, imports. */
    public static JsSdkProvider getJsSdkProvider() {
        return ARouter.getInstance().navigation(JsSdkProvider.class);
    }

    public static ForumProvider getForumProvider() {
        return ARouter.getInstance().navigation(ForumProvider.class);
    }
}
