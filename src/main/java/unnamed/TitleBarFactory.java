/*
 * Eagerly created singleton that picks the title bar for the running app: MyMoneyTitleBar when
 * CbCommonUtil.isMyMoneyApp() is true, otherwise DefaultTitleBar. Each call builds a new bar,
 * which inflates another content view into the activity's frame.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.fenritra.cardniuborrowbase.util.CbCommonUtil;

/**
 * 标题栏工厂类
 *
 */
public class TitleBarFactory {
    private static final TitleBarFactory instance = new TitleBarFactory();
    private TitleBarFactory() {}

    public static TitleBarFactory getInstance() {
        return instance;
    }

    /**
     * 创建标题栏
     */
    public TitleBarView createTitleBar(FragmentActivity context) {
        TitleBarView instance;
        if (CbCommonUtil.isMyMoneyApp()) {
            instance = new MyMoneyTitleBar(context);
        } else {
            instance = new DefaultTitleBar(context);
        }
        return instance;
    }

}
