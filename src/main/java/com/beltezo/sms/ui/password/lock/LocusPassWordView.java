package com.beltezo.sms.ui.password.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码盘: a 3x3 grid of points, numbered 0 to 8 row by row. The user draws a pattern by
 * touching points in turn; when the finger lifts, the pattern (the numbers of the touched points
 * in order, e.g. "01258") goes to the OnCompleteListener: onComplete for at least MIN_POINTS
 * points, onIncomplete for fewer.
 */
public class LocusPassWordView extends View {

    /**
     * The fewest points a complete pattern joins.
     */
    public static final int MIN_POINTS = 4;

    private static final int COLOR_NORMAL = 0xFFCCCCCC;
    private static final int COLOR_CHECKED = 0xFF3D8BFF;
    private static final int COLOR_ERROR = 0xFFF35050;

    private final Point[][] points = new Point[3][3];
    /**
     * The points joined so far, in order.
     */
    private final List<Point> selected = new ArrayList<Point>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float pointRadius;
    private float moveX;
    private float moveY;
    private boolean drawing;
    private boolean showPath = true;
    /**
     * Set while markError shows the wrong pattern; touches wait until it is cleared.
     */
    private boolean errorShowing;
    private boolean touchDisabled;
    private OnCompleteListener onCompleteListener;

    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            errorShowing = false;
            resetPoints();
        }
    };

    public LocusPassWordView(Context context) {
        this(context, null);
    }

    public LocusPassWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocusPassWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                points[row][col] = new Point(row * 3 + col);
            }
        }
        circlePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the height follows the width.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h);
        float cell = side / 3f;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        pointRadius = cell / 4f;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                points[row][col].x = left + cell * col + cell / 2f;
                points[row][col].y = top + cell * row + cell / 2f;
            }
        }
        circlePaint.setStrokeWidth(Math.max(2f, pointRadius / 8f));
        linePaint.setStrokeWidth(Math.max(2f, pointRadius / 5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean pathVisible = showPath || errorShowing;
        if (pathVisible && !selected.isEmpty()) {
            linePaint.setColor(errorShowing ? COLOR_ERROR : COLOR_CHECKED);
            for (int i = 1; i < selected.size(); i++) {
                Point from = selected.get(i - 1);
                Point to = selected.get(i);
                canvas.drawLine(from.x, from.y, to.x, to.y, linePaint);
            }
            if (drawing) {
                Point last = selected.get(selected.size() - 1);
                canvas.drawLine(last.x, last.y, moveX, moveY, linePaint);
            }
        }
        for (Point[] row : points) {
            for (Point point : row) {
                int state = pathVisible ? point.state : Point.STATE_NORMAL;
                circlePaint.setColor(colorOf(state));
                circlePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(point.x, point.y, pointRadius, circlePaint);
                if (state != Point.STATE_NORMAL) {
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(point.x, point.y, pointRadius / 3f, circlePaint);
                }
            }
        }
    }

    static int colorOf(int state) {
        switch (state) {
            case Point.STATE_CHECK:
                return COLOR_CHECKED;
            case Point.STATE_CHECK_ERROR:
                return COLOR_ERROR;
            default:
                return COLOR_NORMAL;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDisabled || errorShowing || !isEnabled()) {
            return true;
        }
        moveX = event.getX();
        moveY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetPoints();
                drawing = true;
                selectAt(moveX, moveY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    selectAt(moveX, moveY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    selectAt(moveX, moveY);
                    drawing = false;
                    finishPattern();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                resetPoints();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Joins the point under (x, y), if any and not joined yet, and reports the pattern so far.
     */
    private void selectAt(float x, float y) {
        for (Point[] row : points) {
            for (Point point : row) {
                if (point.state == Point.STATE_NORMAL && point.contains(x, y, pointRadius * 1.5f)) {
                    point.state = Point.STATE_CHECK;
                    selected.add(point);
                    if (onCompleteListener != null) {
                        onCompleteListener.onProgress(getPassword());
                    }
                    return;
                }
            }
        }
    }

    private void finishPattern() {
        if (selected.isEmpty() || onCompleteListener == null) {
            return;
        }
        String password = getPassword();
        if (selected.size() >= MIN_POINTS) {
            onCompleteListener.onComplete(password);
        } else {
            onCompleteListener.onIncomplete(password);
        }
    }

    /**
     * The numbers of the joined points in order.
     */
    private String getPassword() {
        StringBuilder password = new StringBuilder();
        for (Point point : selected) {
            password.append(point.index);
        }
        return password.toString();
    }

    private void resetPoints() {
        for (Point point : selected) {
            point.state = Point.STATE_NORMAL;
        }
        selected.clear();
        drawing = false;
        invalidate();
    }

    /**
     * The grid, each point with its state; a LiteLocusPassWordView copies it.
     */
    public Point[][] getPoints() {
        return points;
    }

    /**
     * Clears the drawn pattern. While markError shows a wrong pattern, the pattern is cleared when
     * that showing ends.
     */
    public void clearPassword() {
        if (!errorShowing) {
            removeCallbacks(clearRunnable);
            resetPoints();
        }
    }

    /**
     * Shows the drawn pattern as wrong for time milliseconds, then clears it; touches wait until
     * then.
     */
    public void markError(long time) {
        for (Point point : selected) {
            point.state = Point.STATE_CHECK_ERROR;
        }
        errorShowing = true;
        drawing = false;
        invalidate();
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, time);
    }

    /**
     * Stops taking patterns from here on.
     */
    public void disableTouch() {
        touchDisabled = true;
    }

    public boolean getShowPath() {
        return showPath;
    }

    /**
     * False keeps the pattern being drawn hidden; a wrong pattern is still shown.
     */
    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
        invalidate();
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * One point of the grid: its number, its centre and whether it is joined.
     */
    public static class Point {
        public static final int STATE_NORMAL = 0;
        public static final int STATE_CHECK = 1;
        public static final int STATE_CHECK_ERROR = 2;

        public final int index;
        public float x;
        public float y;
        public int state = STATE_NORMAL;

        public Point(int index) {
            this.index = index;
        }

        boolean contains(float touchX, float touchY, float radius) {
            float dx = touchX - x;
            float dy = touchY - y;
            return dx * dx + dy * dy <= radius * radius;
        }
    }

    public interface OnCompleteListener {
        /**
         * The pattern so far, each time a point is joined.
         */
        default void onProgress(String password) {
        }

        /**
         * A pattern of fewer than MIN_POINTS points was drawn.
         */
        default void onIncomplete(String password) {
        }

        /**
         * A pattern of at least MIN_POINTS points was drawn.
         */
        void onComplete(String password);
    }
}
