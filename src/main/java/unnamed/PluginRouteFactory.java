/*
 * Singleton that maps a postcard path to a hand-written route target, and each call creates a new
 * handler holding the postcard. A null postcard or a path outside the switch yields null.
 * RouteResolver then tries the fallback factory, and UrlRouter.canRouteUrl instead asks ARouter's
 * route table.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 插件路由工厂类
 */
public class PluginRouteFactory {

    private static final PluginRouteFactory INSTANCE = new PluginRouteFactory();

    public static PluginRouteFactory getInstance() {
        return INSTANCE;
    }

    private PluginRouteFactory() {
    }

    public RouteTarget createHandler(Postcard postcard) {
        if (postcard == null) {
            return null;
        }
        switch (postcard.getPath()) {
            //如果Router的控制器为手动生成，则手动new router handler，必须为实现了RouteTarget的类
            case "/app/applyloan":
                return new ApplyLoanHandler(postcard);
            case "/app/fenritraLoan":
                return new ProductLoanHandler(postcard);
            case "/app/pageDirect":
                return new PageDirectHandler(postcard);
            case "/app/onlineKefu":
                return new OnlineKefuHandler(postcard);
            // Gets MainHandler, which routes exactly like DefaultHandler.
            case "/app/main":
                return new MainHandler(postcard);
            case "/app/creditCenterCoupons":
                return new CreditCenterCouponsHandler(postcard);
            case "/app/creditCenterActivity":
                return new CreditCenterActivityHandler(postcard);
            case "/app/userCenter":
                return new PostcardRouteC(postcard);
            case "/app/messageCenter":
                return new PostcardRouteJ(postcard);
            case "/app/helpFeedback":
                return new HelpFeedbackHandler(postcard);
            case "/app/auspiciousFeedback":
                return new PostcardRouteF(postcard);
            case "/app/aboutFenritra":
                return new PostcardRouteI(postcard);
            // The main page and its borrow tab share the one-argument form. The service and mine
            // tabs pass 1 and 2 to the two-argument form.
            case "/app/main_page":
            case "/app/main_page_tab_borrow":
                return new PostcardRouteWithCode(postcard);
            case "/app/main_page_tab_service":
                return new PostcardRouteWithCode(1, postcard);
            case "/app/main_page_tab_mine":
                return new PostcardRouteWithCode(2, postcard);
            // Unlisted paths fall through to the null return below.
            default:
                break;
        }
        return null;
    }
}
