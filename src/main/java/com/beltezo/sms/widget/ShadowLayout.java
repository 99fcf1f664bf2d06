/*
 * FrameLayout that draws its own drop shadow as a generated background bitmap. Styled attributes
 * supply corner radius, shadow radius, x and y offsets and colour. Padding equal to the shadow
 * radius plus each absolute offset keeps children clear of the shadow. The bitmap is rebuilt at
 * the view's size in onSizeChanged and, when the dirty flag is set, in onLayout. The setters store
 * values only; refreshShadow updates padding and sets the dirty flag so the next layout redraws.
 */
package com.beltezo.sms.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.beltezo.sms.R;

/**
 * 该view用于为自身设置阴影背景
 */
public class ShadowLayout extends FrameLayout {

	/**
	 * Read from attributes at construction; changing them through the setters takes effect only
	 * after refreshShadow.
	 */
	private float cornerRadius;
	private float shadowRadius;
	private float dx;
	private float dy;
	private int shadowColor;

    /**
     * When false, a size change rebuilds the bitmap only if there is no background yet or the
     * shadow is dirty.
     */
    private boolean invalidateOnSizeChanged = true;
    /**
     * Set by refreshShadow or by enabling the shadow, and cleared by whichever of onSizeChanged or
     * onLayout rebuilds the bitmap first.
     */
    private boolean shadowDirty = false;
	private boolean shadowEnabled = true;

	public ShadowLayout(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public ShadowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	@Override
	protected int getSuggestedMinimumWidth() {
		return 0;
	}

	@Override
	protected int getSuggestedMinimumHeight() {
		return 0;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Zero width or height is skipped, so no bitmap is built before the view has a real size.
		if (w > 0 && h > 0) {
            if (shadowEnabled && (getBackground() == null || invalidateOnSizeChanged || shadowDirty)) {
                shadowDirty = false;
                drawShadowBackground(w, h);
            }
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
        // Covers a refresh while the size stays the same, where onSizeChanged is not called.
        if (shadowDirty && shadowEnabled) {
            shadowDirty = false;
            drawShadowBackground(right - left, bottom - top);
        }
	}

    /**
     * 设置SIZE变化時，是否重绘背景
     * 默认是重绘的，若设置为false则不进行阴影重绘，则需要手动调用refreshShadow方法
     * 应用场景：ShadowLayout中包含AbsListView等view，view有大小变化時会导致布局变化
     * 重绘次数过多，则设置为false
     *
     * @param invalidate
     */
	public void setInvalidateShadowOnSizeChanged(boolean invalidate) {
		invalidateOnSizeChanged = invalidate;
	}

    /**
     * Updates padding first, because the layout it requests must use the new padding before the
     * background is rebuilt.
     */
    public void refreshShadow() {
		if (shadowEnabled) {
            // force the shadow to be redrawn
            shadowDirty = true;
            updatePadding();
            requestLayout();
            invalidate();
        } else {
            shadowDirty = false;
            // Disabling removes the padding but leaves the last shadow bitmap as the background.
            setPadding(0, 0, 0, 0);
        }
    }

    /**
	 * initialization method, all code from constructors
	 *
	 * @param context
	 * @param attrs
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		readAttributes(context, attrs);

        updatePadding();
	}

    private void updatePadding() {
        // padding makes the view larger, because the shadow takes shadowRadius + Math.abs(dx) horizontally
        // and shadowRadius + Math.abs(dy) vertically
        int px = (int) (shadowRadius + Math.abs(dx));
        // For example, with a shadow radius of 8, dx of 3 and dy of -2, the padding becomes 11
        // left and right and 10 top and bottom; the cast truncates fractions.
        int py = (int) (shadowRadius + Math.abs(dy));
        setPadding(px, py, px, py);
    }

	/**
	 * These setters do not change padding or redraw; call refreshShadow afterwards.
	 */
	public void setDx(float dx) {
		this.dx = dx;
	}

	public void setDy(float dy) {
		this.dy = dy;
	}

	public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

	public void setShadowRadius(float shadowRadius) {
		this.shadowRadius = shadowRadius;
	}

	public void setShadowColor(int shadowColor) {
		this.shadowColor = shadowColor;
	}

	/**
	 * Enabling marks the shadow dirty so the next layout draws it; disabling clears the flag
	 * without touching the background or padding.
	 */
	public void setShadowEnable(boolean shadowEnabled) {
		this.shadowEnabled = shadowEnabled;
		this.shadowDirty = shadowEnabled;
	}

	private void drawShadowBackground(int layoutWidth, int layoutHeight) {
		Bitmap bitmap =  createShadowBitmap(layoutWidth, layoutHeight, cornerRadius, shadowRadius, dx,
				dy, shadowColor, Color.TRANSPARENT);
		// A new bitmap and drawable replace the background on every rebuild.
		setBackground(new BitmapDrawable(getResources(), bitmap));
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray attr = obtainAttributes(context, attrs, R.styleable.ShadowLayout);

		if (attr == null) {
			return;
		}

		try {
			// Indices 0 to 4 are read as corner radius, shadow radius, colour, dx and dy; each
			// falls back to a resource default or 0 when unset.
			cornerRadius = attr.getDimension(0, getResources().getDimension(R.dimen.default_corner_radius));
			shadowRadius = attr.getDimension(1, getResources().getDimension(R.dimen.default_shadow_radius));
			dx = attr.getDimension(3, 0);
			dy = attr.getDimension(4, 0);
			shadowColor = attr.getColor(2, getResources().getColor(R.color.default_shadow_color));
		} finally {
			// Recycled in finally, so the TypedArray is released even if a lookup throws.
			attr.recycle();
		}

	}

	private TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attr) {
		// No default style attribute or resource is given, so only the attribute set and theme
		// supply values; attrs may be null when built from code.
		return context.obtainStyledAttributes(attrs, attr, 0, 0);
	}

	/**
	 * 生成阴影bitmap
	 * @param width 背景最终宽度
	 * @param height 背景最终高度
	 * @param cornerRadius 圆角
	 * @param shadow 阴影宽度
	 * @param dx x轴偏移量
	 * @param dy y轴偏移量
	 * @param shadowColor 阴影颜色
	 * @param fillColor 背景内的填充颜色
	 */
	private Bitmap createShadowBitmap(int width, int height, float cornerRadius, float shadow, float dx,
									  float dy, int shadowColor, int fillColor) {
		// Bitmap.createBitmap rejects non-positive sizes, so they are clamped to 1.
		if (width <= 0) {
			width = 1;
		}
		if (height <= 0) {
			height = 1;
		}

		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		// The rectangle is inset by the shadow radius and then by each absolute offset; for
		// example, a width of 100 with a radius of 8 and dx of 3 gives left 11 and right 89.
		RectF shadowRect = new RectF(
				shadow,
				shadow,
				width - shadow,
				height - shadow);

        // Both signs shrink the rectangle the same way, leaving room for the shadow to be shifted
        // either way.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

		Paint shadowPaint = new Paint();
		shadowPaint.setAntiAlias(true);
		shadowPaint.setColor(fillColor);
		shadowPaint.setStyle(Paint.Style.FILL);
		// The shadow layer is skipped in the layout editor preview.
		if (!isInEditMode()) {
			shadowPaint.setShadowLayer(shadow, dx, dy, shadowColor);
		}
        
        // The fill colour is transparent, so only the shadow layer around the rounded rectangle is
        // visible.
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        applyVignette(output);


		return output;
	}

	/**
	 * Add vignette on a bitmap, without creating intermediate bitmap copy
	 *
	 * @param bmp Bitmap
	 */
	public static Bitmap applyVignette(Bitmap bmp) {
		// Builds a new RGB_565 bitmap in which each pixel is brightened by its squared distance
		// from the centre, with the longer axis scaled down so the effect follows the shorter
		// side.
		int w = bmp.getWidth();
		int h = bmp.getHeight();
		// RGB_565 has no alpha channel, and Color.rgb writes opaque pixels, so transparency from
		// the source is lost in the output.
		Bitmap bmOut = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
		int R, C, r, c, color = 0;

		float strengthMul = 0.5f;
		// The strength is fixed point with 0x8000 meaning 1.0; for a 200 by 100 bitmap it is 16384
		// times 1.5, which is 24576, so x distances are scaled by 0.75.
		int strength = (int)((w > h ? 0x8000 * h/w:0x8000 * w/h) * 1.5f);

		int pixels[] = new int[w*h];
		int pixels2[] = new int[w*h];

		C = w>>1;
		R = h>>1;
		int size = C*C + R*R;
		// With strengthMul at 0.5, factor is half of C squared plus R squared; for 200 by 100 that
		// is 12500 minus 6250, which is 6250.
		int factor = size - (int)(size*(1-strengthMul));
		bmp.getPixels(pixels, 0, w, 0, 0, w, h);

		// r walks columns and c walks rows, so c*w+r indexes the row-major pixel array.
		for (r=0; r<w; r++) {
			for (c=0; c<h; c++) {
				color = pixels[c*w+r];
				int rr = Color.red(color);
				int rg = Color.green(color);
				int rb = Color.blue(color);
				int x = C-r;
				int y = R-c;
				// Shifting right by 15 removes the fixed-point scale applied to the strength.
				if(w>h)
					x = (x*strength)>>15;
				else
					y = (y*strength)>>15;
				float brightness = x*x + y*y;
				// At the centre, vig is 0 and the pixel keeps its colour; at the corner of a 200
				// by 100 bitmap, x is 75 and y is 50, so 8125/6250*255 is about 331 and each
				// channel clamps to 255.
				float vig = (brightness/factor)*255;
				int nr = (int) (rr+vig) ;
				int ng = (int) (rg+vig) ;
				int nb = (int) (rb+vig);
				// Each channel is clamped to 0 to 255 before the colour is packed.
				nr = nr > 255 ? 255: nr < 0 ? 0 :nr;
				ng = ng > 255 ? 255: ng < 0 ? 0 :ng;
				nb = nb > 255 ? 255: nb < 0 ? 0 :nb;
				pixels2[c*w+r] = Color.rgb(nr, ng, nb);
			}
		}
		bmOut.setPixels(pixels2, 0, w, 0, 0, w, h);
		return bmOut;
	}
}
