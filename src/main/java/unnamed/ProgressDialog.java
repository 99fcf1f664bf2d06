/*
 * Shows a progress bar, either as a spinner with an optional message or as a horizontal bar with a
 * count and percentage, chosen by style at creation. Every setter checks whether progressBar
 * exists. Before onCreate it only stores or accumulates the value, and onCreate replays the stored
 * values once the layout is inflated. In horizontal style, each numeric change posts an empty
 * message to a handler that rewrites the count and percent text from the bar's state. The create
 * methods show the dialog only for an Activity that is not finishing, and show itself refuses a
 * finishing Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * 加载对话框
 */
public class ProgressDialog extends CustomDialog {
    public static final int STYLE_SPINNER = 0;
    // 进度条对话框
    public static final int STYLE_HORIZONTAL = 1;

    private int style = STYLE_SPINNER;

    private Context context;
    private ProgressBar progressBar; // 进度条
    private TextView messageView; // 消息栏
    private TextView progressNumberView; // 进度数字
    private TextView percentView; // 百分比
    private NumberFormat percentFormat;
    private Drawable progressDrawable;
    private Drawable indeterminateDrawable;
    private CharSequence message;
    private boolean indeterminate;
    /**
     * True between onStart and onStop.
     */
    private boolean started;
    private View bodyView;
    /**
     * Holds values for setters called before onCreate; each is replayed there only when greater
     * than 0.
     */
    private int max;
    private int progress;
    private int secondaryProgress;
    /**
     * Sums of increments requested before onCreate: incrementProgressBy(5) then
     * incrementProgressBy(3) store 8, which is applied in one call.
     */
    private int progressIncrement;
    private int secondaryIncrement;
    private String progressFormat;
    private Handler handler;

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public ProgressDialog(Context context) {
        this(context, BaseModuleResourceIds.StyleIds.NewDialog);
        this.context = context;
    }

    public static ProgressDialog create(Context mContext, CharSequence message) {
        return create(mContext, message, false);
    }

    /**
     * isCaceled becomes setCanceledOnTouchOutside, and the indeterminate flag passed on is false.
     */
    public static ProgressDialog create(Context mContext, CharSequence message, boolean isCaceled) {
        return create(mContext, message, isCaceled, false, null);
    }

    /**
     * 当无消息内容显示时，可替换一个空的String.
     */
    public static ProgressDialog create(Context mContext, boolean isCancel, boolean isCaceled) {
        // Passes an empty message; in spinner style an empty message leaves the body background
        // and text unchanged.
        return create(mContext, "", isCancel, isCaceled);
    }

    public static ProgressDialog create(Context mContext, CharSequence message, boolean isCancel, boolean isCaceled) {
        return create(mContext, message, isCancel, isCaceled, null);
    }

    public static ProgressDialog create(Context mContext, CharSequence message, boolean isCancel, boolean isCaceled,
            DialogInterface.OnCancelListener listener) {
        // The title is set empty, isCancel sets indeterminate, and the cancel listener may be
        // null.
        ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setTitle("");
        dialog.setMessage(message);
        dialog.setIndeterminate(isCancel);
        dialog.setCanceledOnTouchOutside(isCaceled);
        dialog.setOnCancelListener(listener);
        // Only an Activity context that is not finishing shows the dialog here; for any other
        // context the dialog is returned unshown.
        if (mContext != null) {
            if (mContext instanceof Activity) {
                // 若Activity已come-->finish，则不再显示加载框
                if (!((Activity) mContext).isFinishing()) {
                    dialog.show();
                }
            }
        }
        return dialog;
    }

    /** Like create, and shows the dialog for any context that can host it. */
    public static ProgressDialog createAndShow(Context mContext, CharSequence message) {
        // Adds a show for contexts that create skipped, such as a non-Activity context; the
        // overridden show still blocks a finishing Activity.
        ProgressDialog dialog = create(mContext, message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void show() {
        // 若Activity已come-->finish，则不再显示加载框
        if (!(getContext() instanceof Activity) || !((Activity) getContext()).isFinishing()) {
            super.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (style == STYLE_HORIZONTAL) {

            // Created without a Looper argument, so it handles messages on the thread running
            // onCreate. notifyProgressChanged expects it to exist whenever style is horizontal and
            // progressBar is set.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    int progress = progressBar.getProgress();
                    int max = progressBar.getMax();
                    String format = progressFormat;
                    // Example: progress 30 and max 120 give the text 30/120 and a ratio of 0.25.
                    // The ratio is formatted with no fraction digits in the default locale, such
                    // as 25%, and shown in bold.
                    progressNumberView.setText(String.format(format, progress, max));
                    double percent = (double) progress / (double) max;
                    SpannableString tmp = new SpannableString(percentFormat.format(percent));
                    tmp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, tmp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    percentView.setText(tmp);
                }

            };
            View view = inflater.inflate(BaseModuleResourceIds.LayoutIds.widget_alert_dialog_progress, null);
            progressBar = view.findViewById(BaseModuleResourceIds.IdRes.progress);
            progressNumberView = view.findViewById(BaseModuleResourceIds.IdRes.progress_number);
            progressFormat = "%d/%d";
            percentView = view.findViewById(BaseModuleResourceIds.IdRes.progress_percent);
            percentFormat = NumberFormat.getPercentInstance();
            percentFormat.setMaximumFractionDigits(0);
            setCustomView(view);
        } else {
            View view = inflater.inflate(BaseModuleResourceIds.LayoutIds.widget_progress_dialog, null);
            progressBar = view.findViewById(BaseModuleResourceIds.IdRes.progress);
            messageView = view.findViewById(BaseModuleResourceIds.IdRes.message);
            bodyView = view.findViewById(BaseModuleResourceIds.IdRes.body);
            setCustomView(view);
        }
        // Replays values stored before creation; zero or negative stored values are skipped, so a
        // negative accumulated increment is not applied.
        if (max > 0) {
            setMax(max);
        }
        if (progress > 0) {
            setProgress(progress);
        }
        if (secondaryProgress > 0) {
            setSecondaryProgress(secondaryProgress);
        }
        if (progressIncrement > 0) {
            incrementProgressBy(progressIncrement);
        }
        if (secondaryIncrement > 0) {
            incrementSecondaryProgressBy(secondaryIncrement);
        }
        if (progressDrawable != null) {
            setProgressDrawable(progressDrawable);
        }
        if (indeterminateDrawable != null) {
            setIndeterminateDrawable(indeterminateDrawable);
        }
        // A stored message is applied, including the empty one from create. setIndeterminate
        // always runs, so the stored flag, false by default, reaches the bar.
        if (message != null) {
            setMessage(message);
        }
        setIndeterminate(indeterminate);
        // Refreshes the horizontal texts once after the replay; CustomDialog.onCreate and
        // setupViews run only after all the views are configured.
        notifyProgressChanged();
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
    }

    public void setProgress(int value) {
        // Like the other setters, this checks progressBar; before creation the value is only
        // stored.
        if (progressBar != null) {
            progressBar.setProgress(value);
            notifyProgressChanged();
        } else {
            progress = value;
        }
    }

    public void setSecondaryProgress(int secondaryProgress) {
        if (progressBar != null) {
            progressBar.setSecondaryProgress(secondaryProgress);
            notifyProgressChanged();
        } else {
            this.secondaryProgress = secondaryProgress;
        }
    }

    public void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
            notifyProgressChanged();
        } else {
            this.max = max;
        }
    }

    /**
     * Before creation, increments add up in progressIncrement instead of touching the bar.
     */
    public void incrementProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementProgressBy(diff);
            notifyProgressChanged();
        } else {
            progressIncrement += diff;
        }
    }

    public void incrementSecondaryProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementSecondaryProgressBy(diff);
            notifyProgressChanged();
        } else {
            secondaryIncrement += diff;
        }
    }

    /**
     * Unlike the numeric setters, drawable and indeterminate changes do not call
     * notifyProgressChanged.
     */
    public void setProgressDrawable(Drawable drawable) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(drawable);
        } else {
            progressDrawable = drawable;
        }
    }

    public void setIndeterminateDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setIndeterminateDrawable(d);
        } else {
            indeterminateDrawable = d;
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        if (progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        } else {
            this.indeterminate = indeterminate;
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        // Before creation the message is only stored. Afterwards, horizontal style hands it to
        // CustomDialog.setMessage. Spinner style writes it to messageView and switches the body to
        // a popup background, skipping both for null or empty text.
        if (progressBar != null) {
            if (style == STYLE_HORIZONTAL) {
                super.setMessage(message);
            } else {
                // message为空时不更新背景和文本
                if (!TextUtils.isEmpty(message)) {
                    bodyView.setBackgroundDrawable(getContext().getResources().getDrawable(BaseModuleResourceIds.DrawableRes.widget_dialog_popup_black_bg));
                    messageView.setText(message);
                }
            }
        } else {
            this.message = message;
        }
    }

    /**
     * Called when the progress changes so that the UI can be updated.
     */
    private void notifyProgressChanged() {
        // Spinner style needs no text refresh. This method is reached only once progressBar
        // exists, after onCreate has created handler for horizontal style.
        if (style == STYLE_HORIZONTAL) {
            /* Use a handler to update the UI */
            handler.sendEmptyMessage(0);
        }
    }
}
