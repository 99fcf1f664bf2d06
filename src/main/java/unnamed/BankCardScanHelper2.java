package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;

import com.welvarex.bankcard.BankCardActivity;

/**
 * 银行卡扫描
 */
public class BankCardScanHelper2 {

    /**
     * 启动银行卡扫描Intent
     */
    public static Intent createScanIntent(Context context, String title) {
        // 创建启动银行卡扫描SDK 的 Intent
        Intent intent = new Intent(context, BankCardActivity.class);
        // 引导框颜色
        intent.putExtra("com.welvarex.card.guideColor", Color.parseColor("#78FFFFFF"));
        // 银行卡扫描界面的方向
        intent.putExtra("com.welvarex.card.orientation", 4);
        // 银行卡扫描的提示文案
        intent.putExtra("com.welvarex.card.scanTips", title);
        return intent;
    }

    /**
     * 显示打开摄像头权限弹框
     *
     * @param context 上下文
     */
    public static void showCameraPermissionDialog(final Context context) {
        // The confirm button opens this app's settings page through the captured context. No
        // listener is given for the other button.
        ReloginConfirmDialog.showConfirmDialog(context, "温馨提示", "摄像头不可用，是否到设置里开启权限？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtils.openAppSettings(context);
            }
        }, null);
    }
}
