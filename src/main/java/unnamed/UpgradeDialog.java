/*
 * Prompts for an app update with an upgrade button and a close icon, both wired in the constructor
 * through small listener classes that call back into this dialog. Close notifies the optional
 * listener and dismisses. Upgrade notifies the listener, then opens an app market through
 * AppMarketHelper, or shows a toast when none is available, and leaves the dialog open.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 新版本提示框
 */
public class UpgradeDialog {
    private final Context context;
    private Dialog dialog;

    private UpgradeListener listener;

    public UpgradeDialog(Context context) {
        this.context = context;
        createDialog();
    }

    private void createDialog() {
        dialog = new Dialog(context, BaseModuleResourceIds.StyleIds.AuspiciousDialogStyle);
        View view = View.inflate(context, BaseModuleResourceIds.LayoutIds.dialog_upgrade, null);

        TextView tvNow = view.findViewById(BaseModuleResourceIds.IdRes.tv_upgrade_now);
        tvNow.setOnClickListener(new UpgradeClickListener(this, view));

        ImageView ivClose = view.findViewById(BaseModuleResourceIds.IdRes.iv_upgrade_close);
        ivClose.setOnClickListener(new CloseClickListener(this));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Three quarters of the screen width, multiplied before dividing: 1080 px gives 810.
        lp.width = StatusBarUtils.getScreenWidth(context) * 3 / 4;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setContentView(view);
    }


    final void onCloseClicked(View view) {
        if (listener != null) {
            listener.onClose();
        }
        dialog.dismiss();
    }

    final void onUpgradeClicked(View view, /* unused */ View ignored) {
        if (listener != null) {
            listener.onUpgrade();
        }
        // If a market type is detected, that market is opened for the package; otherwise the
        // default market is opened. Either way the inflated view's own context is used.
        if (AppMarketHelper.hasOtherMarkets()) {
            AppMarketHelper.MarketType marketType = AppMarketHelper.detectMarket();
            if (marketType != null) {
                AppMarketHelper.openMarketForPackage(view.getContext(), marketType.getPackageName());
            } else {
                AppMarketHelper.openMarketDefault(view.getContext());
            }
        } else {
            ToastUtil.showLongToast("未安装应用市场，请手动更新");
        }
    }

    public UpgradeDialog setListener(UpgradeListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public interface UpgradeListener {
        void onClose();

        void onUpgrade();
    }
}
