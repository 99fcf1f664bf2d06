/*
 * Drives the shared title bar of a FragmentActivity: back, close and right buttons, two right
 * image buttons, title, shadow and red-point badges. Each constructor binds the views from the
 * window's decor view or a supplied bar view, then renders once with the default white style.
 * Setters store state and render again without that style. Rendering pads the bar below the status
 * bar, wires the back and right buttons and, while skinning is enabled, applies the account's skin
 * and retints the back icon. Static helpers skin any bar view, and interpolateColor blends two
 * color strings by progress.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.base.widget.ImageTextView;

import java.io.File;

/**
 * 统一的标题栏类
 */
public final class TitleBar {
	/**
	 * Any of these stays null when its id is not found in the searched view.
	 */
	private Button backBtn, closeBtn, rightBtn, rightSecBtn;
	private ImageTextView rightImage, right2Image;
	private TextView titleView;
	private View titleShadow;
	private View titleBarView;
	private ImageView rightRedPointView, systemMessageRedPointView;

	/**
	 * 皮肤是否生效
	 */
	private boolean skinEnabled;
	private String titleString = "";
	private String rightString = "";
	/**
	 * May be set by setBackClickListener; when null, render fills it with a default from
	 * ActivityHelper.
	 */
	private View.OnClickListener backListener;
	/**
	 * Stored by setCloseClickListener; it reaches the close button only if a back listener exists
	 * at that time.
	 */
	private View.OnClickListener closeListener;
	private View.OnClickListener rightListener;
	/**
	 * Kept only to attach to the right image; setting it to null does not remove an earlier
	 * listener from the view.
	 */
	private View.OnClickListener rightImageListener;
	private FragmentActivity activity;

	{
		skinEnabled = true;
	}

	/**
	 * 上下文为FragmentActivity时才创建标题栏
	 */
	public TitleBar(Context context) {
		// For any other context nothing is bound or rendered, and activity stays null.
		if (context instanceof FragmentActivity) {
			this.activity = (FragmentActivity) context;
			this.bindViews(activity, activity.getWindow().getDecorView());
			this.render(true);
		}
	}

	/**
	 * 根据内容创建标题栏类
	 */
	public TitleBar(FragmentActivity activity) {
		this.activity = activity;
		this.bindViews(activity, activity.getWindow().getDecorView());
		this.render(true);
	}

	/**
	 * 使用指定的标题栏视图创建标题栏类
	 */
	public TitleBar(FragmentActivity activity, View titleBarView) {
		this.activity = activity;
		// Set before bindViews so that method's activity lookup is skipped and all child views are
		// searched inside this bar view, which is then made visible.
		this.titleBarView = titleBarView;
		bindViews(activity, titleBarView);
		render(true);
		ViewUtils.show(titleBarView);
	}

	public TitleBar(FragmentActivity activity, boolean skinEnabled) {
		this.activity = activity;
		this.bindViews(activity, activity.getWindow().getDecorView());
		// Assigned before render so the first render already honors it; bindViews does not read
		// it.
		this.skinEnabled = skinEnabled;
		this.render(true);
	}

	public void setTitle(String title) {
		this.titleString = title;
		refresh();
	}

	/**
	 * Resolves the string through the stored activity.
	 */
	public void setTitle(int stringRes) {
		this.titleString = activity.getString(stringRes);
		refresh();
	}

	public ImageTextView getRightImageView() {
		return rightImage;
	}

	public ImageTextView getRight2ImageView() {
		return right2Image;
	}


	public void setRightText(String rightText) {
		this.rightString = rightText;
		refresh();
	}

	public void setRightDrawable(Drawable drawable) {
		this.rightBtn.setVisibility(View.VISIBLE);
		this.rightString = "";
		// The text is cleared so only the background drawable shows; refresh then sets the
		// button's listener and visibility from rightListener.
		this.rightBtn.setBackgroundDrawable(drawable);
		refresh();
	}

	public void setRightDrawable(int drawableId) {
		Drawable drawable = activity.getResources().getDrawable(drawableId);
		setRightDrawable(drawable);
	}

	/**
	 * 根据drawable资源设置返回按钮
	 */
	public void setBackDrawable(int drawableRes) {
		Drawable drawable = activity.getResources().getDrawable(drawableRes);
		setBackDrawable(drawable);
	}

	/**
	 * 根据drawable设置返回按钮
	 */
	public void setBackDrawable(Drawable drawable) {
		// 上下文是否有皮肤功能开启
		SkinInfo skinInfo = AccountManager.getInstance().getSkinInfo();
		if (skinInfo != null) {
			if (StringUtils.isEmpty(skinInfo.getName())) {
				// 皮肤的ringColor存在说明是使用的纯色皮肤
				if (skinInfo.getRingColor() != -99999) {
					Bitmap backBitmap = BitmapUtils.drawableToBitmap(drawable);

					backBitmap = BitmapUtils.tintBitmap(backBitmap, skinInfo.getRingColor());
					drawable = BitmapStateUtils.createDimmedBitmapStateDrawable(BaseApplication.getAppContext(), backBitmap);
				}
			}
		}

		Drawable fianlDrawable = BitmapStateUtils.createDimmedStateDrawable(drawable);
		backBtn.setCompoundDrawablesWithIntrinsicBounds(fianlDrawable, null, null, null);
	}

	/**
	 * Skips skin tinting; applyDefaultStyle uses it so the default gray icon is not recolored.
	 */
	public void setBackDrawableRaw(Drawable drawable) {
		Drawable fianlDrawable = BitmapStateUtils.createDimmedStateDrawable(drawable);
		backBtn.setCompoundDrawablesWithIntrinsicBounds(fianlDrawable, null, null, null);
	}

	public void setCloseDrawable(Drawable drawable) {
		Drawable fianlDrawable = BitmapStateUtils.createDimmedStateDrawable(drawable);
		closeBtn.setCompoundDrawablesWithIntrinsicBounds(fianlDrawable, null, null, null);
	}

	/**
	 * Passing null lets the next render create the default back listener again.
	 */
	public void setBackClickListener(View.OnClickListener listener) {
		this.backListener = listener;
		refresh();
	}

	public void setBackVisibility(int visibility) {
		this.backBtn.setVisibility(visibility);
	}

	public void setCloseClickListener(View.OnClickListener listener) {
		this.closeListener = listener;
		// After a render with back_btn bound, backListener is already non-null, so the close
		// button is shown and wired then.
		if (backListener != null) {
			closeBtn.setVisibility(View.VISIBLE);
			closeBtn.setOnClickListener(closeListener);
		}
	}

	public void setCloseVisible(boolean visible) {
		if (visible) {
			ViewUtils.show(closeBtn);
		} else {
			ViewUtils.hide(closeBtn);
		}
	}

	public Button getBackButton() {
		return backBtn;
	}

	public TextView getTitleView() {
		return titleView;
	}

	/**
	 * 设置是否可点
	 *
	 * @param enabled 返回按钮是否可点
	 */
	public void setBackEnabled(boolean enabled) {
		this.backBtn.setEnabled(enabled);
	}

	/**
	 * Besides resetting the background, padding, icons and text colors, this sizes and gray-tints
	 * each right image that already holds a drawable: 20 dip for the first, 24 dip for the second.
	 */
	public void applyDefaultStyle() {
		if (getTitleBarView() != null) {
			getTitleBarView().setBackgroundColor(activity.getResources().getColor(BaseModuleResourceIds.ColorRes.white));
		}
		ViewUtils.setTopPaddingForStatusBar(activity, titleBarView);
		setBackDrawableRaw(DrawableTintUtils.getTintedDrawable(activity, BaseModuleResourceIds.DrawableRes.nav_btn_back, BaseModuleResourceIds.ColorRes.one_level_gray));
		setCloseDrawable(DrawableTintUtils.getTintedDrawable(activity, BaseModuleResourceIds.DrawableRes.top_nav_close_btn, BaseModuleResourceIds.ColorRes.one_level_gray));
		titleView.setTextColor(activity.getResources().getColor(BaseModuleResourceIds.ColorRes.one_level_gray));
		rightBtn.setTextColor(activity.getResources().getColor(BaseModuleResourceIds.ColorRes.one_level_gray));

		Drawable rawRightDrawable = rightImage != null ? rightImage.getDrawable() : null;
		if (rawRightDrawable != null) {
			rightImage.setTextColor(Color.WHITE);
			int dimension = activity.getResources().getDimensionPixelSize(BaseModuleResourceIds.DimenRes.dimen_20_dip);
			rightImage.setDefaultHeight(dimension);
			rightImage.setDefaultWidth(dimension);
			rightImage
					.setImageDrawable(BitmapStateUtils.createDimmedStateDrawable(DrawableTintUtils.applyTintFromResource(activity, rawRightDrawable,
							BaseModuleResourceIds.ColorRes.one_level_gray)));
		}

		Drawable rawRight2Drawable = right2Image != null ? right2Image.getDrawable() : null;
		if (rawRight2Drawable != null) {
			int dimension = activity.getResources().getDimensionPixelSize(BaseModuleResourceIds.DimenRes.dimen_24_dip);
			right2Image.setDefaultHeight(dimension);
			right2Image.setDefaultWidth(dimension);
			right2Image.setTextColor(Color.WHITE);
			right2Image
					.setImageDrawable(BitmapStateUtils.createDimmedStateDrawable(DrawableTintUtils.applyTintFromResource(activity, rawRight2Drawable,
							BaseModuleResourceIds.ColorRes.one_level_gray)));
		}
	}

	public void setRightClickListener(View.OnClickListener listener) {
		this.rightListener = listener;
		refresh();
	}

	/**
	 * Turning skinning off applies the default style at once; turning it on applies the skin only
	 * when a bar view exists, without the back icon retint that render does.
	 */
	public void setSkinEnabled(boolean skinEnabled) {
		this.skinEnabled = skinEnabled;
		if (!this.skinEnabled) {
			applyDefaultStyle();
		} else if (titleBarView != null) {
			applySkin(activity, titleBarView);
		}
	}

	/**
	 * 重置标题栏背景为白色，返回按钮为黑色
	 */
	public void resetBackground() {
		if (titleBarView != null) {
			titleBarView.setBackgroundColor(Color.WHITE);
			tintBackButton(activity, titleBarView, Color.BLACK);
		}
	}

	/**
	 * 应用皮肤到标题栏
	 */
	public static void applySkin(Context context, View titleBarView) {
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
						// Centers the crop when the image is wider than the screen: 1440 px on a
						// 1080 px screen gives startX 180 and width 1080, while a narrower image
						// is kept whole from x 0.
						int startX = screenWidth < bitmapWidth ? (bitmapWidth - screenWidth) / 2 : 0;
						bitmap = Bitmap.createBitmap(bitmap, startX, 0, Math.min(screenWidth, bitmapWidth), bitmapHeight);
						// Cached so later calls reuse the preview instead of decoding the file
						// again.
						skinInfo.setPreview(bitmap);
					}
				}
			} else
				bitmap = skinInfo.getPreview();

			// Image skins always use white text and a white back icon.
			if (bitmap != null) {
				titleBarView.setBackgroundDrawable(BitmapUtils.toDrawable(bitmap));
				tintTextViews((ViewGroup) titleBarView, Color.WHITE);
				tintBackButton(context, titleBarView, Color.WHITE);
			}
		} else {
			// 皮肤的ringColor存在说明是使用的纯色皮肤
			if (skinInfo.getOrientation() != -99999 && titleBarView != null) {
				// The color comes from getOrientation; the ring color, or white when it is -99999,
				// is used for the text and the back icon.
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
	 * Depth first; TextView subclasses such as Button are recolored, and only groups that are not
	 * TextViews are descended into.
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
		// Searches for back_btn inside the given bar view rather than the activity, so it works
		// for any bar passed to applySkin.
		Button backButton = (Button) titleBarView.findViewById(BaseModuleResourceIds.IdRes.back_btn);
		backButton.setCompoundDrawablesWithIntrinsicBounds(DrawableTintUtils.getMutatedTintedDrawable(context, BaseModuleResourceIds.DrawableRes.nav_btn_back, color),
				null, null, null);
	}

	private void bindViews(FragmentActivity activity, View contentView) {
		if (titleBarView == null) {
			// Only used when no bar view was supplied; the remaining lookups go through
			// contentView.
			titleBarView = activity.findViewById(BaseModuleResourceIds.IdRes.common_titlebar);
		}
		backBtn = (Button) contentView.findViewById(BaseModuleResourceIds.IdRes.back_btn);
		closeBtn = (Button) contentView.findViewById(BaseModuleResourceIds.IdRes.close_btn);
		rightBtn = (Button) contentView.findViewById(BaseModuleResourceIds.IdRes.right_btn);
		rightRedPointView = (ImageView) contentView.findViewById(BaseModuleResourceIds.IdRes.right_red_point_iv);
		rightImage = (ImageTextView) contentView.findViewById(BaseModuleResourceIds.IdRes.right_img);
		systemMessageRedPointView = (ImageView) contentView.findViewById(BaseModuleResourceIds.IdRes.system_message_red_point_iv);
		rightSecBtn = (Button) contentView.findViewById(BaseModuleResourceIds.IdRes.right_sec_btn);
		titleView = (TextView) contentView.findViewById(BaseModuleResourceIds.IdRes.title_tv);
		titleShadow = contentView.findViewById(BaseModuleResourceIds.IdRes.title_shadow);
		right2Image = (ImageTextView) contentView.findViewById(BaseModuleResourceIds.IdRes.right2_img);
	}

	public void showRedPoint() {
		// Affects only the system message badge; setRightRedPointVisibility controls the right
		// badge.
		this.systemMessageRedPointView.setVisibility(View.VISIBLE);
	}

	public void hideRedPoint() {
		this.systemMessageRedPointView.setVisibility(View.GONE);
	}

	/**
	 * Returns the same view as getTitleShadowView.
	 */
	public View getTitleShadow() {
		return titleShadow;
	}

	public void showTitleShadow() {
		ViewUtils.show(titleShadow);
	}

	/**
	 * 获取标题栏阴影
	 */
	public View getTitleShadowView() {
		return titleShadow;
	}

	public void hideTitleShadow() {
		ViewUtils.hide(titleShadow);
	}

	@SuppressWarnings("static-access")
	private void refresh() {
		// Renders again without the default style, so colors from the skin survive setter calls.
		render(false);
	}

	public void render(boolean isCreated) {

		// Padding is reapplied on every render, which undoes clearTitleBarPadding.
		applyStatusBarPadding();
		if (backBtn == null) {
			// Without back_btn in the layout, nothing after the padding is wired.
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
			// INVISIBLE keeps the button's layout space.
			rightBtn.setVisibility(View.INVISIBLE);
		}

		if (isCreated) {
			// Runs before the skin step so a skin overrides the white default.
			applyDefaultStyle();
		}

		if (skinEnabled) {
			this.applySkin(activity, titleBarView);
			SkinInfo skinInfo = AccountManager.getInstance().getSkinInfo();
			// The back icon is retinted after applySkin; an image skin keeps the white one that
			// tintBackButton set there.
			if (skinInfo != null && skinInfo.getRingColor() != -99999) {
				setBackDrawable(DrawableTintUtils.getMutatedTintedDrawable(activity, BaseModuleResourceIds.DrawableRes.nav_btn_back, skinInfo.getRingColor()));
			} else if (skinInfo == null || StringUtils.isEmpty(skinInfo.getName())) {
				// Reached with no skin, or with a skin whose name is empty and whose ring color is
				// -99999.
				setBackDrawable(DrawableTintUtils.getTintedDrawable(activity, BaseModuleResourceIds.DrawableRes.nav_btn_back, BaseModuleResourceIds.ColorRes.one_level_gray));
			}
		}
	}

	public View getTitleBarView() {
		return titleBarView;
	}

	public Button getRightButton() {
		return rightBtn;
	}

	public void setRightImageRes(int drawableId) {
		Drawable rawRightDrawable = activity.getResources().getDrawable(drawableId);
		setRightImage(rawRightDrawable);
	}

	/**
	 * Sets mode 0 and the dimmed wrapper but no tint; the gray tint in applyDefaultStyle runs only
	 * at construction and when skinning is turned off.
	 */
	public void setRightImage(Drawable drawable) {
		rightImage.setVisibility(View.VISIBLE);
		rightImage.setMode(0);
		rightImage.setImageDrawable(BitmapStateUtils.createDimmedStateDrawable(drawable));
		refresh();
	}

	public void setRight2ImageRes(int drawableId) {
		Drawable rawRight2Drawable = activity.getResources().getDrawable(drawableId);
		setRight2Image(rawRight2Drawable);
	}

	public void setRight2Image(Drawable drawable) {
		right2Image.setVisibility(View.VISIBLE);
		rightBtn.setVisibility(View.GONE);
		right2Image.setMode(0);
		right2Image.setImageDrawable(BitmapStateUtils.createDimmedStateDrawable(drawable));
		refresh();
	}

	public void setRightImageClickListener(View.OnClickListener listener) {
		rightImageListener = listener;
		// A null listener is stored, but the view keeps its visibility and any earlier click
		// listener.
		if (rightImageListener != null) {
			rightImage.setVisibility(View.VISIBLE);
			rightImage.setOnClickListener(rightImageListener);
		}
	}

	public void setRight2ImageClickListener(View.OnClickListener listener) {
		// The listener is not stored in a field, and null is ignored.
		if (listener != null) {
			right2Image.setVisibility(View.VISIBLE);
			rightBtn.setVisibility(View.GONE);
			right2Image.setOnClickListener(listener);
		}
	}

	public void setRightVisibility(int visibility) {
		this.rightBtn.setVisibility(visibility);
	}

	/**
	 * 设置是否显示二级界面标题栏的右上角消息提示小红点
	 *
	 */
	public void setRightRedPointVisibility(int visibility) {
		this.rightRedPointView.setVisibility(visibility);
	}

	/**
	 * 获得二级界面标题栏右上角消息提示的小红点视图
	 */
	public ImageView getRightRedPointView() {
		return rightRedPointView;
	}

	public void setTitleBarColor(int color) {
		getTitleBarView().setBackgroundColor(color);
		// In ARGB, 0 is fully transparent, so the shadow is hidden when the bar has no visible
		// color.
		if (titleShadow != null) {
			// 背景颜色为0时隐藏底部阴影
			titleShadow.setVisibility(color == 0 ? View.INVISIBLE : View.VISIBLE);
		}
	}

	/**
	 * The next render puts the status bar padding back.
	 */
	public void clearTitleBarPadding() {
		if (titleBarView != null) {
			titleBarView.setPadding(0, 0, 0, 0);
		}
	}

	/**
	 * Left, right and bottom padding are reset to 0 too.
	 */
	public void applyStatusBarPadding() {
		if (titleBarView != null) {
			titleBarView.setPadding(0, StatusBarUtils.getStatusBarHeight(titleBarView.getContext()), 0, 0);
		}
	}

	/**
	 * 颜色插值
	 *
	 * @param fromColor  初始颜色
	 * @param toColor    结束颜色
	 * @param fromProgress    插值开始的位置，之前显示fromColor
	 * @param toProgress  插值结束的位置，之后显示toColor
	 * @param progress 当前位置
	 *
	 * @return 返回从开始位置到结束位置的颜色变化效果；开始位置前显示fromColor，结束位置后显示toColor；颜色为空时返回白色
	 */
	public int interpolateColor(String fromColor, String toColor, int fromProgress, int toProgress, int progress) {
		int currentColor = Color.WHITE;
		if (StringUtils.isEmpty(fromColor) || StringUtils.isEmpty(toColor)) {
			currentColor = Color.WHITE;
		} else {
			if (progress < fromProgress) {
				currentColor = Color.parseColor(fromColor);
			} else if (progress >= toProgress) {
				currentColor = Color.parseColor(toColor);
			} else {
				// Only reached when fromProgress <= progress < toProgress, so toProgress -
				// fromProgress is positive and the division never divides by zero;
				// Color.parseColor throws IllegalArgumentException on an unparseable string.
				int from = Color.parseColor(fromColor);
				int to = Color.parseColor(toColor);
				float fraction = (progress - fromProgress) * 1.0F / (toProgress - fromProgress);
				currentColor = Color.argb((int) ((Color.alpha(to) - Color.alpha(from)) * fraction + Color.alpha(from)),
						(int) ((Color.red(to) - Color.red(from)) * fraction + Color.red(from)),
						(int) ((Color.green(to) - Color.green(from)) * fraction + Color.green(from)),
						(int) ((Color.blue(to) - Color.blue(from)) * fraction + Color.blue(from)));
			}
		}
		return currentColor;
	}

	/**
	 * Delegates to ViewUtils.isVisible on the bar view.
	 */
	public boolean isTitleBarShown(){
		return ViewUtils.isVisible(this.titleBarView);
	}
}
