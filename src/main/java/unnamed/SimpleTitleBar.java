/*
 * Binds the shared title bar views of a FragmentActivity's window and keeps them in step with a
 * stored title, right text and right-click listener. The constructor binds the views and renders
 * once with the default white style. Each setter stores its value and renders again without that
 * style. Rendering pads the bar below the status bar, wires the back and right buttons, then
 * applies the account's current skin and retints the back icon. The static helpers work on any bar
 * view and keep the cropped skin bitmap on the SkinInfo as its preview, reusing it when present.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenritra.base.application.BaseApplication;

import java.io.File;

/**
 * 标题栏类。
 */
public final class SimpleTitleBar {
	private Button backBtn;
	private TextView rightBtn;
	private TextView titleView;
	private View titleShadow;
	private View titleBarView;

	/**
	 * Set to true by the instance initializer and never changed in this class, so every render
	 * applies the current skin.
	 */
	private boolean skinEnabled;
	private String titleString = "";
	private String rightString = "";
	/**
	 * Filled lazily by render from ActivityHelper; this class has no setter for it.
	 */
	private View.OnClickListener backListener;
	/**
	 * Whether this is non-null decides in render if the right button is shown or kept INVISIBLE.
	 */
	private View.OnClickListener rightListener;
	private FragmentActivity activity;

	{
		skinEnabled = true;
	}

	/**
	 * 根据内容创建标题栏类
	 */
	public SimpleTitleBar(FragmentActivity activity) {
		this.activity = activity;
		this.bindViews(activity, activity.getWindow().getDecorView());
		this.render(true);
	}

	public void setTitle(String title) {
		this.titleString = title;
		refresh();
	}

	public void setRightText(String rightText) {
		this.rightString = rightText;
		refresh();
	}

	/**
	 * 根据drawable设置返回按钮
	 */
	public void setBackDrawable(Drawable drawable) {

		// The drawable is tinted with the ring color only when a skin exists, its name is empty
		// and the ring color differs from -99999; in every other case it is used as given.
		SkinInfo skinInfo = AccountManager.getInstance().getSkinInfo();
		if (skinInfo != null) {
			if (StringUtils.isEmpty(skinInfo.getName())) {
				if (skinInfo.getRingColor() != -99999) {
					Bitmap backBitmap = BitmapUtils.drawableToBitmap(drawable);
					backBitmap = BitmapUtils.tintBitmap(backBitmap, skinInfo.getRingColor());
					drawable = BitmapStateUtils.createDimmedBitmapStateDrawable(BaseApplication.getAppContext(), backBitmap);
				}
			}
		}

		// Wrapped in a dimmed state drawable in every case, also after the tinting above.
		Drawable fianlDrawable = BitmapStateUtils.createDimmedStateDrawable(drawable);
		backBtn.setCompoundDrawablesWithIntrinsicBounds(fianlDrawable, null, null, null);
	}

	public void setBackDrawableRaw(Drawable drawable) {
		Drawable fianlDrawable = BitmapStateUtils.createDimmedStateDrawable(drawable);
		backBtn.setCompoundDrawablesWithIntrinsicBounds(fianlDrawable, null, null, null);
	}

	/**
	 * Resets the bar to the unskinned look: white background, status bar top padding, a gray back
	 * icon set without skin tinting, and gray title and right text.
	 */
	public void applyDefaultStyle() {
		if (getTitleBarView() != null) {
			getTitleBarView().setBackgroundColor(activity.getResources().getColor(BaseModuleResourceIds.ColorRes.white));
		}
		ViewUtils.setTopPaddingForStatusBar(activity, titleBarView);
		setBackDrawableRaw(DrawableTintUtils.getTintedDrawable(activity, BaseModuleResourceIds.DrawableRes.nav_btn_back, BaseModuleResourceIds.ColorRes.one_level_gray));
		titleView.setTextColor(activity.getResources().getColor(BaseModuleResourceIds.ColorRes.one_level_gray));
		rightBtn.setTextColor(activity.getResources().getColor(BaseModuleResourceIds.ColorRes.one_level_gray));
	}

	public void setRightClickListener(View.OnClickListener listener) {
		this.rightListener = listener;
		refresh();
	}

	/**
	 * 应用皮肤到标题栏
	 */
	public static void applySkin(Context context, View titleBarView) {
		// A non-empty name selects the image branch, which treats the name as a file path; an
		// empty name selects the color branch.
		SkinInfo skinInfo = AccountManager.getInstance().getSkinInfo();
		if (skinInfo == null) {
			return;
		}
		if (StringUtils.isNotEmpty(skinInfo.getName())) {
			// 有可能之前已经设置过了
			Bitmap bitmap = skinInfo.getPreview();
			if (bitmap == null) {
				// 未设置过，解码文件设置图片
				String imagePath = skinInfo.getName();
				File imageFile = new File(imagePath);
				if (imageFile.exists()) {
					bitmap = BitmapUtils.decodeFile(imagePath, 0, 0);
					if (bitmap != null) {
						int bitmapWidth = bitmap.getWidth();
						int screenWidth = StatusBarUtils.getScreenWidth(titleBarView.getContext());
						int bitmapHeight = bitmap.getHeight();
						// Crops the middle screen width of a wider image: a 1200 px image on a
						// 1080 px screen gives startX 60 and width 1080, while a 720 px image
						// gives startX 0 and keeps all 720 px.
						int startX = screenWidth < bitmapWidth ? (bitmapWidth - screenWidth) / 2 : 0;
						bitmap = Bitmap.createBitmap(bitmap, startX, 0, Math.min(screenWidth, bitmapWidth), bitmapHeight);
						// Stored on the SkinInfo so later calls take the preview branch instead of
						// decoding the file again.
						skinInfo.setPreview(bitmap);
					}
				}
			} else
				bitmap = skinInfo.getPreview();

			// When the file is missing or decoding returns null, the background and colors are
			// left unchanged.
			if (bitmap != null) {
				titleBarView.setBackgroundDrawable(BitmapUtils.toDrawable(bitmap));
				tintTextViews((ViewGroup) titleBarView, Color.WHITE);
				tintBackButton(context, titleBarView, Color.WHITE);
			}
		} else {
			// 皮肤的ringColor存在说明是使用的纯色皮肤
			if (skinInfo.getOrientation() != -99999 && titleBarView != null) {
				// The background comes from getOrientation; the text and back icon take the ring
				// color when it differs from -99999 and white otherwise.
				titleBarView.setBackgroundColor(skinInfo.getOrientation());
				if (skinInfo.getRingColor() != -99999) {
					tintTextViews((ViewGroup) titleBarView, skinInfo.getRingColor());
					tintBackButton(context, titleBarView, skinInfo.getRingColor());
				} else {
					tintTextViews((ViewGroup) titleBarView, Color.WHITE);
					tintBackButton(context, titleBarView, Color.WHITE);
				}
			}
		}
	}

	/**
	 * Recurses depth first; a Button is a TextView, so it is recolored too, and only groups that
	 * are not TextViews are descended into.
	 */
	public static void tintTextViews(ViewGroup viewGroup, int color) {
		int count = viewGroup.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = viewGroup.getChildAt(i);
			if (view instanceof TextView) {
				((TextView) view).setTextColor(color);
			} else if (view instanceof ViewGroup) {
				tintTextViews((ViewGroup) view, color);
			}
		}
	}

	public static void tintBackButton(Context context, View titleBarView, int color) {
		// Looks up back_btn inside the given bar view and replaces its left drawable, clearing the
		// other three.
		Button backButton = (Button) titleBarView.findViewById(BaseModuleResourceIds.IdRes.back_btn);
		backButton.setCompoundDrawablesWithIntrinsicBounds(DrawableTintUtils.getMutatedTintedDrawable(context, BaseModuleResourceIds.DrawableRes.nav_btn_back, color),
				null, null, null);
	}

	private void bindViews(FragmentActivity activity, View contentView) {
		// titleBarView is never assigned before this in this class, so it is always looked up by
		// id on the activity, while the buttons and title are searched in the given decor view.
		if (titleBarView == null) {
			titleBarView = activity.findViewById(BaseModuleResourceIds.IdRes.common_titlebar);
		}
		backBtn = (Button) contentView.findViewById(BaseModuleResourceIds.IdRes.back_btn);
		rightBtn = (TextView) contentView.findViewById(BaseModuleResourceIds.IdRes.right_btn);
		titleView = (TextView) contentView.findViewById(BaseModuleResourceIds.IdRes.title_tv);
		titleShadow = contentView.findViewById(BaseModuleResourceIds.IdRes.title_shadow);
	}

	@SuppressWarnings("static-access")
	private void refresh() {
		// Passing false keeps the default style from being applied again, so a setter does not
		// wipe colors set by the skin.
		render(false);
	}

	public void render(boolean isCreated) {

		applyStatusBarPadding();
		// The status bar padding is applied before this check, so it happens even when back_btn is
		// missing; everything after it is skipped.
		if (backBtn == null) {
			return;
		}

		if (backListener == null) {
			backListener = ActivityHelper.createBackListener(activity);
		}
		backBtn.setOnClickListener(backListener);

		titleView.setText(titleString);

		if (rightListener != null) {
			rightBtn.setVisibility(View.VISIBLE);
			rightBtn.setText(rightString);
			rightBtn.setOnClickListener(rightListener);
		} else {
			// INVISIBLE rather than GONE keeps the button's layout space.
			rightBtn.setVisibility(View.INVISIBLE);
		}

		// The default style runs before the skin step so that a skin, when present, overrides the
		// white background and gray colors.
		if (isCreated) {
			applyDefaultStyle();
		}

		if (skinEnabled) {
			this.applySkin(activity, titleBarView);
			SkinInfo skinInfo = AccountManager.getInstance().getSkinInfo();
			// A skin whose ring color differs from -99999 gets a back icon tinted with that color.
			// No skin, or an empty-named skin without a ring color, gets the gray icon. An image
			// skin without a ring color keeps the white icon set by tintBackButton.
			if (skinInfo != null && skinInfo.getRingColor() != -99999) {
				setBackDrawable(DrawableTintUtils.getMutatedTintedDrawable(activity, BaseModuleResourceIds.DrawableRes.nav_btn_back, skinInfo.getRingColor()));
			} else if (skinInfo == null || StringUtils.isEmpty(skinInfo.getName())) {
				setBackDrawable(DrawableTintUtils.getTintedDrawable(activity, BaseModuleResourceIds.DrawableRes.nav_btn_back, BaseModuleResourceIds.ColorRes.one_level_gray));
			}
		}
	}

	public View getTitleBarView() {
		return titleBarView;
	}

	public TextView getRightButton() {
		return rightBtn;
	}

	/**
	 * Sets left, right and bottom padding to 0 as well, with the status bar height as the top
	 * padding.
	 */
	public void applyStatusBarPadding() {
		if (titleBarView != null) {
			titleBarView.setPadding(0, StatusBarUtils.getStatusBarHeight(titleBarView.getContext()), 0, 0);
		}
	}
}
