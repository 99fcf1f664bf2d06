package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

/**
 * 自定义工具栏的帮助类
 */
public final class NavTitleBarHelper {

    private View                 titleBar;
    private Button               backButton;
    private Button               closeButton;
    private Button               rightButton;
    private ImageView            rightImage;
    private View                 titleShadow;
    @SuppressWarnings("unused")
	private Button               rightSecondButton;
    private TextView             titleText;
    private String               title   = "";
    private String               rightText = "";

    private View.OnClickListener backClickListener;
    private View.OnClickListener rightClickListener;

    private FragmentActivity     activity;

    public NavTitleBarHelper(FragmentActivity activity) {
        this.activity = activity;

        bindViews(activity);

        refreshTitleBar();
    }

    // 设置标题
    public void setTitle(String title) {
        this.title = title;
        refreshTitleBar();
    }

    // 获取右边的图片控件
    public ImageView getRightImage() {
        return rightImage;
    }

    // 设置右边文字
    public void setRightText(String text) {
        this.rightText = text;
        refreshTitleBar();
    }

    // 设置左边按钮的点击事件
    public void setBackClickListener(View.OnClickListener listener) {
        this.backClickListener = listener;
        refreshTitleBar();
    }

    // 设置右边按钮点击事件
    public void setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
        refreshTitleBar();
    }

    // 绑定View
    private void bindViews(FragmentActivity activity) {
        titleBar = activity.findViewById(AppResources4.ViewIds.common_titlebar);
        backButton = (Button) activity.findViewById(AppResources4.ViewIds.back_btn);
        closeButton = (Button) activity.findViewById(AppResources4.ViewIds.close_btn);
        rightButton = (Button) activity.findViewById(AppResources4.ViewIds.right_btn);
        rightImage = (ImageView) activity.findViewById(AppResources4.ViewIds.right_img);
        rightSecondButton = (Button) activity.findViewById(AppResources4.ViewIds.right_sec_btn);
        titleText = (TextView) activity.findViewById(AppResources4.ViewIds._alipay_title_tv);
        titleShadow = activity.findViewById(AppResources4.ViewIds.title_shadow);
    }

    // 刷新界面上的显示
    private void refreshTitleBar() {
        if (backButton != null) {
            if (backClickListener == null) {
                backClickListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                        try {
                            activity.onBackPressed();
                        } finally {
                            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
                        }
                    }
                };
            }
            backButton.setOnClickListener(backClickListener);

            titleText.setText(title);

            if (rightClickListener != null) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(rightText);
                rightButton.setOnClickListener(rightClickListener);
                rightImage.setOnClickListener(rightClickListener);
            } else {
                rightButton.setVisibility(View.INVISIBLE);
            }

        }
    }

    public void setRightVisibility(int visibility) {
        rightImage.setVisibility(visibility);
        rightButton.setVisibility(visibility);
    }

    public void resetTitleBarPadding() {
        if (titleBar != null) {
            titleBar.setPadding(0, 0, 0, 0);
        }
    }
    static {
		   initClickStaticPart();
	 }
	 private static JoinPoint.StaticPart clickStaticPart;
	 // 点击统计切面所需的静态连接点信息
	 private static void initClickStaticPart() {
		   Factory factory = new Factory("NavTitleBarHelper.java",NavTitleBarHelper.class);
		   clickStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fenritra.app.alipay.NavTitleBarHelper$1","android.view.View","v","","void"),136);
	 }
}
