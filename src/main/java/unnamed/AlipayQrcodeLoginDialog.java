package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.fenritra.app.alipay.TaobaoLoginActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

/**
 * 账户无法登陆的提示框
 */
public class AlipayQrcodeLoginDialog implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    protected String    tag = "";
    private Dialog      dialog;
    private View        dialogView;
    private ImageButton closeButton;
    private Button      cancelLoginButton;
    private Button      taobaoLoginButton;
    private Context     context;

    static {
        initClickStaticPart();
    }

    // 点击统计切面所需的静态连接点信息
    private static void initClickStaticPart() {
        Factory factory = new Factory("AlipayQRcodeLoginDialog.java", AlipayQrcodeLoginDialog.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenritra.app.alipay.AlipayQRcodeLoginDialog", "android.view.View", "v", "", "void"), 89);
    }

    public Dialog createDialogWithTag(Context context, String tag) {
        this.context = context;
        this.tag = tag;

        buildAndShow(context);

        return dialog;
    }

    public Dialog createDialog(Context context) {
        this.context = context;

        buildAndShow(context);

        return dialog;
    }

    private void buildAndShow(Context context) {
        dialog = new Dialog(context, AppResources4.StyleIds.dialog_alert);
        dialog.setCanceledOnTouchOutside(false);
        dialogView = LayoutInflater.from(context).inflate(AppResources4.LayoutIds._alipay_taobao_login_with_qrcode_dialog, null);
        dialog.setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        bindViews();

        bindClickListeners();

        layoutParams.width = (int) context.getResources().getDimension(AppResources4.DimenResources._alipay_dimen_274_dip);
        Drawable drawable = new ColorDrawable();
        drawable.setAlpha(0);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setCancelable(false);
        dialog.show();
    }

    protected void bindViews() {
        closeButton = (ImageButton) dialogView.findViewById(AppResources4.ViewIds.close_alipay_btn);
        cancelLoginButton = (Button) dialogView.findViewById(AppResources4.ViewIds.cancel_login_btn);
        taobaoLoginButton = (Button) dialogView.findViewById(AppResources4.ViewIds.login_alipay_with_taobao_btn);
    }

    private void bindClickListeners() {
        cancelLoginButton.setOnClickListener(this);
        taobaoLoginButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        try {
            int id = v.getId();
            if (id == AppResources4.ViewIds.close_alipay_btn
                || id == AppResources4.ViewIds.cancel_login_btn) {
                dialog.dismiss();
                if (context instanceof TaobaoLoginActivity) {
                    ((TaobaoLoginActivity) context).doBackWithGoToTaobao(false);
                }

            } else if (id == AppResources4.ViewIds.login_alipay_with_taobao_btn) {
                dialog.dismiss();
                if (context instanceof TaobaoLoginActivity) {
                    ((TaobaoLoginActivity) context).doBackWithGoToTaobao(true);
                }
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

}
