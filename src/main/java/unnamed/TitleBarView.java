package unnamed;

import android.view.View.OnClickListener;
import android.widget.ImageView;

/**
 * 对外展示的标题栏接口
 *
 */
public interface TitleBarView {

    /**
     * 设置标题;
     */
    void setTitle(final String title);

    /**
     * 设置标题;
     */
    void setTitle(final int titleRid);

    /**
     * 设置返回按钮点击监听;
     *
     * @param listener 为null表示使用默认监听器(退出当前activity);
     */
    void setBackListener(OnClickListener listener);

    /**
     * 设置关闭按钮点击监听;
     */
    void setCloseListener(OnClickListener listener);

    /**
     * 设置右边图片按钮监听;
     */
    void setRightImageListener(OnClickListener listener);

    /**
     * 设置右边普通按钮监听;
     */
    void setRightListener(OnClickListener listener);

    /**
     * 设置右边按钮的显示文字;
     */
    void setRightText(String text);

    /**
     * 设置右边按钮文字的字体大小;
     * @param size 字体大小
     */
    void setRightTextSize(int unitType, float size);

    /**
     * 设置右边图片按钮的显示图片;
     */
    void setRightImage(int res);

    /**
     * 获取右图
     */
    ImageView getRightImage();

}
