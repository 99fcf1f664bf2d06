/*
 * Draws an animated status mark as this view's background: a two-stroke check for success or a
 * two-line cross for failure. setDrawFinishState picks the variant and starts the drawable's
 * ValueAnimator. Each animator frame stores the current progress and invalidates the drawable, and
 * draw() rebuilds the stroke lengths from that progress. All geometry is fixed once in init() from
 * dp sizes, and draw() never reads the drawable's bounds, so the mark keeps the same pixel size
 * whatever the view's size.
 */
package com.beltezo.sms.widget.cardlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.beltezo.sms.R;

import unnamed.StatusBarUtils;

public class ProgressDrawableView extends View {
    /**
     * Owned by this view alone. setDrawFinishState reaches into its animator directly, so the
     * drawable's frames are driven from here.
     */
    private CheckMarkDrawable progressDrawable;

    public ProgressDrawableView(Context context) {
        super(context);
        progressDrawable = new CheckMarkDrawable(context);
        setBackgroundDrawable(progressDrawable);
    }

    public ProgressDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressDrawable = new CheckMarkDrawable(context);
        setBackgroundDrawable(progressDrawable);
    }

    public ProgressDrawableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        progressDrawable = new CheckMarkDrawable(context);
        setBackgroundDrawable(progressDrawable);
    }

    // 完成，成功
    public void setDrawFinishState(boolean success) {
        // Switches the drawable between the check mark (true) and the cross (false). It only
        // changes colour and timing, then starts (or restarts) the animator.
        progressDrawable.setFinished(success);
        progressDrawable.animator.start();
    }

    // 定义对号，以及动画绘制
    class CheckMarkDrawable extends Drawable {
        // CheckMark的参数
        private int height, width;// 宽高
        /**
         * Every length below is in pixels from dpToPx and is fixed at construction. At density 2,
         * shortArm is 10, swingLength is 32 and longArm is 28 or 30.
         */
        private int swingLength;// 长的摇摆臂的长度
        private int longArm, shortArm;// 叉号线段的长度，短摇摆臂的长度
        private Paint paint;
        private Rect bounds = new Rect();
        /**
         * Computed as height/2 - 2, so at density 2 a height of 40 gives 18. It serves as both the
         * x and the y of the check's pivot.
         */
        private int center = 0;// 中心点y坐标
        /**
         * Latest animator value, and 0 means draw() paints nothing. OvershootInterpolator lets it
         * pass 1 before it settles.
         */
        private float progress = 0;
        private int tailLength = 0;// 当前长的摇摆臂的长度
        /**
         * A value of -1 marks that the long stroke has not started yet, and draw() then joins only
         * two points. The cross branch also writes these fields.
         */
        private int tailX = -1, tailY = -1;// 长摇摆臂终点坐标
        private int firstArmLength;// 顶点to短摇摆摇摆臂终点距离
        private int armStartY, armStartX;// 顶点坐标
        private int armEndY, armEndX;// 短摇摆臂终点坐标
        private int secondStartY, secondStartX, secondEndY, secondEndX;// 叉号两条线段的起点坐标
        private int secondArmLength;
        private Context context;
        private ValueAnimator animator;
        private boolean success = true;

        public CheckMarkDrawable(Context c) {
            super();
            context = c;
            init();  // 初始化
        }

        // 完成？
        public void setFinished(boolean finished) {
            // Relies on init() having created paint. Only the failure branch changes animator
            // timing, and only once the animator exists.
            this.success = finished;
            if (success) {
                paint.setColor(getResources().getColor(R.color.green_ok_state));// 完成
            } else {
                paint.setColor(getResources().getColor(R.color.orange));// 失败
                if (animator != null) {
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(500);
                }
            }
        }

        // 根据手机density，算出单元数
        public int dpToPx(float dp) {
            // Rounds to the nearest pixel: density 1.5 and 5 dp give 7.5 + 0.5, which truncates to
            // 8.
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (scale * dp + 0.5f);
        }

        private void init() {
            width = dpToPx(20);
            height = dpToPx(20);

            shortArm = dpToPx(5);
            swingLength = dpToPx(16);
            // longArm only affects the failure cross. The screen-ratio test picks between two
            // lengths that are one dp apart.
            if (StatusBarUtils.getScreenRatio() > 0.57) {
                longArm = dpToPx(15);
            } else {
                longArm = dpToPx(14);
            }

            paint = new Paint();
            paint.setAntiAlias(true);// 消除锯齿
            paint.setStyle(Paint.Style.STROKE);// 描边
            paint.setStrokeWidth(dpToPx(2));
            paint.setColor(0xFF00FF00);

            // CheckMark 初始化
            bounds.left = 0;
            bounds.top = 0;
            bounds.right = getIntrinsicWidth();
            bounds.bottom = getIntrinsicHeight();
            center = height / 2 - 2;
            computeArmPoints();
            // By default the animator runs from 0 to 1 over 1500 ms with overshoot, and
            // setFinished(false) swaps in a linear 500 ms. The update listener below is the only
            // writer of progress.
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(1500);
            animator.setInterpolator(new OvershootInterpolator());// 设置插值器
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (Float) animation.getAnimatedValue();// 返回帧动画中下一个值
                    invalidateSelf();// 重绘
                }
            });
        }

        // 计算对号起始点
        private void computeArmPoints() {
            armStartX = (int) (center - shortArm * Math.sin(45.0));
            armStartY = (int) (center - shortArm * Math.cos(45.0));
            // The cross's two lines start at y 0, at x armStartX and at its mirror width -
            // armStartX, so they sit symmetric about the horizontal middle.
            secondStartX = armStartX;
            secondStartY = 0;
            secondEndX = width - armStartX;
            secondEndY = 0;
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter cf) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }

        // 画折线
        private void drawPolyline(Canvas canvas, int... points) {
            // An odd count of coordinates draws nothing. The first pair moves the pen and every
            // later pair extends the line, which gives one connected stroke.
            if (points.length % 2 == 0) {
                Path path = new Path();
                for (int i = 0; i < points.length; i += 2) {
                    if (i == 0) {
                        path.moveTo(points[i], points[i + 1]);
                    } else {
                        path.lineTo(points[i], points[i + 1]);
                    }
                }
                canvas.drawPath(path, paint);
            }
        }

        // 画线段
        private void drawSegments(Canvas canvas, int... points) {
            if (points.length % 2 == 0) {
                Path path = new Path();
                for (int i = 0; i < points.length; i += 2) {
                    // Point pairs alternate between start and end: indices 0 and 4 move the pen,
                    // and 2 and 6 draw to it. Eight ints therefore give two separate segments
                    // rather than one joined path.
                    if (i % 4 == 0) {
                        path.moveTo(points[i], points[i + 1]);
                    } else {
                        path.lineTo(points[i], points[i + 1]);
                    }
                }
                canvas.drawPath(path, paint);
            }
        }

        // 画对号动画
        @Override
        public void draw(Canvas canvas) {
            // The check grows in two phases. Up to progress 0.5 the short arm grows linearly to
            // shortArm. Beyond that, the long tail grows by (progress - 0.5) × swingLength. At
            // density 2, progress 0.25 gives a short arm of 5 px and progress 0.75 gives a tail of
            // 8 px.
            if (progress != 0) {
                if (success) {
                    if (progress <= 0.5) {
                        firstArmLength = (int) (progress * 2 * shortArm);
                    } else {
                        tailLength = (int) ((progress - 0.5) * swingLength);
                        tailX = (int) ((float) (tailLength * Math.sin(toRadians(65))) + center);
                        tailY = (int) (center - tailLength * Math.cos(toRadians(30)));
                    }
                    // The clamp keeps the short arm at full length. Frames past 0.5 skip the first
                    // branch and reuse the last stored firstArmLength.
                    firstArmLength = firstArmLength > shortArm ? shortArm : firstArmLength;
                    armEndX = (int) (armStartX + Math.sin(toRadians(60)) * firstArmLength);
                    armEndY = (int) (armStartY + Math.cos(toRadians(60)) * firstArmLength);
                    if (tailX != -1) {
                        drawPolyline(canvas, armStartX, armStartY, armEndX, armEndY, tailX, tailY);
                    } else {
                        drawPolyline(canvas, armStartX, armStartY, armEndX, armEndY);
                    }
                } else {
                    // Both cross lines grow together from the top edge. One runs from secondStartX
                    // down and to the right, the other from secondEndX down and to the left,
                    // because sin and cos of 45° are equal. At progress 0.5 with longArm 30, each
                    // line is 15 px long.
                    secondArmLength = (int) (progress * longArm);
                    armEndX = (int) (secondStartX + Math.sin(toRadians(45)) * secondArmLength);
                    armEndY = (int) (secondStartY + Math.cos(toRadians(45)) * secondArmLength);
                    tailX = (int) (secondEndX + Math.sin(toRadians(45)) * -secondArmLength);
                    tailY = (int) (secondEndY + Math.cos(toRadians(45)) * secondArmLength);
                    drawSegments(canvas, secondStartX, secondStartY, armEndX, armEndY, secondEndX, secondEndY, tailX, tailY);
                }
            }
        }

        private double toRadians(float angdeg) {
            return angdeg * Math.PI / 180;
        }
    }
}
