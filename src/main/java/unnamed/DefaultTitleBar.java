/*
 * Standard title bar with an empty default title and the common content layout. Its first refresh
 * tints the right image, the close icon and the title text with the white color resource. After
 * that it attaches the back listener to the back button on every refresh, and right images set
 * later are wrapped in a state drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.support.v4.content.ContextCompat;

import com.fenritra.cardniuborrowbase.util.CbDrawableUtil;
import com.fenritra.cardniuborrowbase.widget.util.CbDrawableTransUtil;

public class DefaultTitleBar extends BaseTitleBar {

	public DefaultTitleBar(FragmentActivity context) {
		super(context);
	}

	@Override
	protected String getDefaultTitle() {
		return "";
	}

	@Override
	public void setTitle(String title) {
		// An empty title is accepted and shown, unlike the MyMoneyTitleBar version.
		this.title = title;
		refresh();
	}

	@Override
	protected int getLayoutResId() {
		return AppResourceIds.LayoutIds._cb_common_titlebar_content;
	}

	@Override
	protected void refresh() {
		super.refresh();
		// Runs after super.refresh, which has already replaced a null backListener with the
		// default.
		backBtn.setOnClickListener(backListener);
	}
	
	@Override
	protected void applyTheme() {

		// Runs only during the first refresh, so icons set later with setRightImage are not
		// recolored white.
		super.applyTheme();
		
		Drawable normalDrawable = null;
		
		// 右图
		Drawable src = rightImg.getDrawable();
		// The right image may have no drawable from the layout yet; in that case it is left as is.
		if (src != null) {
			normalDrawable = CbDrawableUtil.getColorDrawable(
					activity, 
					src, AppResourceIds.ColorIds.cb_white);
			
			Drawable d = CbDrawableTransUtil.getStateDrawable(normalDrawable);
			rightImg.setImageDrawable(d);
		}
		
		// 关闭按钮
		normalDrawable = CbDrawableUtil.getColorDrawable(
				activity,
				AppResourceIds.DrawableIds._cb_top_nav_close_btn_white,
				AppResourceIds.ColorIds.cb_white);
		setCloseDrawable(normalDrawable);
		
		// 标题字体颜色
		titleText.setTextColor(
				activity.getResources().getColor(
						AppResourceIds.ColorIds.cb_white));
	}

	@Override
	public void setRightImage(int drawRid) {
		Drawable normalDrawable = ContextCompat.getDrawable(activity, drawRid);
		rightImg.setVisibility(View.VISIBLE);
		Drawable d = CbDrawableTransUtil.getStateDrawable(normalDrawable);
		rightImg.setImageDrawable(d);
	}
	
	@Override
	public ImageView getRightImage() {
		return rightImg;
	}

	private void setCloseDrawable(Drawable normalDrawable) {
		Drawable d = CbDrawableTransUtil.getStateDrawable(normalDrawable);
		// close_btn must be a Button in this layout; the icon goes in the start (left) compound
		// slot.
		Button closeBtn = (Button) this.closeBtn;
		closeBtn.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
	}

}
