/*
 * Shows a relogin confirmation dialog with a fixed title and message. The first listener is
 * attached to the positive button and the second to the negative button. Each call builds and
 * shows a new dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class ReloginConfirmDialog extends DialogUtil {
    public static void showReloginDialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onCancelListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("忘记手势可以重新登录，登录后需重新绘制解锁图案?");
        builder.setPositiveButton("重新登录", onClickListener);
        builder.setNegativeButton("取消", onCancelListener);
        builder.show();
    }
}
