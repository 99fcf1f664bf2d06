package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 首页“一键还”按钮的背景：皮肤色的胶囊形底色，上面每隔 dottedSpace 画一道宽 dottedWidth、倾斜
 * dottedLine 的浅色斜纹。The card views rebuild it on every skin refresh with the skin's color.
 */
public class ButtonBgDrawable extends Drawable {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clipPath = new Path();
    private final Path stripe = new Path();
    private final int dottedWidth;
    private final int dottedSpace;
    private final int dottedLine;

    public ButtonBgDrawable(Context context, int dottedWidth, int color, int dottedSpace, int dottedLine) {
        this.dottedWidth = dottedWidth;
        this.dottedSpace = dottedSpace;
        this.dottedLine = dottedLine;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        stripePaint.setStyle(Paint.Style.FILL);
        stripePaint.setColor(Color.argb(0x1F, 0xFF, 0xFF, 0xFF));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        rect.set(bounds);
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        if (dottedWidth <= 0 || dottedSpace <= 0) {
            return;
        }
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        for (int x = bounds.left - dottedLine; x < bounds.right; x += dottedSpace) {
            stripe.reset();
            stripe.moveTo(x + dottedLine, bounds.top);
            stripe.lineTo(x + dottedLine + dottedWidth, bounds.top);
            stripe.lineTo(x + dottedWidth, bounds.bottom);
            stripe.lineTo(x, bounds.bottom);
            stripe.close();
            canvas.drawPath(stripe, stripePaint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        stripePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
