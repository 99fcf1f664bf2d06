/*
 * Holds the state of an alert-style dialog: title, message, icon, an optional content view with
 * padding, three buttons each stored as a label plus a Message, and list layout ids where -1 means
 * unset. Setters store values and, when a view such as titleView is already bound, update it at
 * once; subclasses bind those views and build the content in installContent. AlertParams is the
 * builder-side bag whose apply copies its values into a controller. Button taps travel as Messages
 * to ButtonHandler, which calls the listener with the dialog held weakly.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 对话框控制器基类，保存标题、内容、按钮等状态
 */
public abstract class BaseAlertController {
    public DialogInterface dialogInterface;
    public Window window;

    public CharSequence title;
    public CharSequence message;
    public ListView listView;
    public View view;

    public int viewSpacingLeft;
    public int viewSpacingTop;
    public int viewSpacingRight;
    public int viewSpacingBottom;
    public boolean viewSpacingSet = false;

    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public ScrollView scrollView;
    /**
     * -1 means no icon resource was given; see setIcon for how 0 and positive ids differ.
     */
    public int iconId = -1;
    public Drawable icon;
    public Drawable defaultIcon = null;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customView;

    public boolean customTitleFlag;

    public ListAdapter listAdapter;
    /**
     * -1 means no list item is selected.
     */
    public int selectedIndex = -1;

    public int listLayout = -1;
    public int multiChoiceLayout = -1;
    public int singleChoiceLayout = -1;
    public int listItemLayout = -1;

    public Handler handler;

    public BaseAlertController(DialogInterface di, Window window) {
        this.dialogInterface = di;
        this.window = window;
        // Handler's no-argument constructor binds to the current thread's Looper, so the
        // controller must be created on a thread that has one, usually the main thread.
        this.handler = new ButtonHandler(di);
    }

    /**
     * Searches depth-first, checking each group's children from last to first and stopping at the
     * first view that reports itself as a text editor. Example: for a group holding a TextView
     * then an EditText, index 1 is checked first and returns true without visiting the TextView.
     */
    public static boolean containsTextEditor(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        } else if (!(v instanceof ViewGroup)) {
            return false;
        }

        ViewGroup vg = (ViewGroup)v;
        int i = vg.getChildCount() - 1;
        boolean result;
        do {
            if (i < 0) {
                return false;
            }

            result = containsTextEditor(vg.getChildAt(i));
            --i;
        } while (!result);

        return true;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setCustomTitle(View customTitleView) {
        customView = customTitleView;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * Clears viewSpacingSet so padding from an earlier setViewWithPadding is not applied to the
     * new view.
     */
    public void setView(View view) {
        this.view = view;
        viewSpacingSet = false;
    }

    public void setViewWithPadding(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        this.view = view;
        viewSpacingSet = true;
        this.viewSpacingLeft = viewSpacingLeft;
        this.viewSpacingTop = viewSpacingTop;
        this.viewSpacingRight = viewSpacingRight;
        this.viewSpacingBottom = viewSpacingBottom;
    }

    /**
     * whichButton uses the DialogInterface constants -1 positive, -2 negative and -3 neutral; any
     * other value throws. A given Message wins over the listener; otherwise the listener becomes
     * the obj of a Message whose what is the button id, which ButtonHandler later unpacks. With
     * both null, the button has no action.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }

        switch (whichButton) {
            case -3:
                neutralButtonText = text;
                neutralButtonMessage = msg;
                break;

            case -2:
                negativeButtonText = text;
                negativeButtonMessage = msg;
                break;

            case -1:
                positiveButtonText = text;
                positiveButtonMessage = msg;
                break;

            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    public abstract void installContent();

    /**
     * Positive ids load the image, 0 hides the icon view, and negative values such as the -1
     * default leave it as it is; the view itself changes only once it is bound.
     */
    public void setIcon(int resId) {
        this.iconId = resId;
        if (iconView != null) {
            if (this.iconId > 0) {
                iconView.setImageResource(this.iconId);
            } else if (this.iconId == 0) {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    public void setCustomTitleFlag(boolean customTitleFlag) {
        this.customTitleFlag = customTitleFlag;
    }

    public void setCancelable(boolean cancelable) {

    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {

    }

    /**
     * Mutable settings filled by a builder and copied into a controller by apply; checkedItem and
     * the layout ids use -1 for unset.
     */
    public static abstract class AlertParams {
        public final Context context;
        public final LayoutInflater inflater;
        public int iconId;
        public Drawable icon;
        public boolean showTitle;
        public CharSequence title;
        public View customTitleView;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
        public boolean isCancelable = true;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnKeyListener keyListener;
        public CharSequence[] items;
        public ListAdapter adapter;
        public DialogInterface.OnClickListener itemsListener;
        public int checkedItem = -1;
        public boolean showCheckedItems;
        public AdapterView.OnItemSelectedListener itemSelectedListener;
        public boolean isSingleChoice;
        public View.OnClickListener viewClickListener;
        public View view;
        public int viewSpacingLeft;
        public int viewSpacingTop;
        public int viewSpacingRight;
        public int viewSpacingBottom;
        public boolean viewSpacingSet = false;
        public boolean[] checkedItems;
        public boolean multiChoiceChecked;
        public Cursor cursor;
        public String isCheckedColumn;
        public String labelColumn;
        public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        public OnListPrepareListener listPrepareListener;
        public boolean isInverseBackground = false;
        public int listItemLayout = -1;
        public int listLayout = -1;
        public int multiChoiceLayout = -1;
        public int singleChoiceLayout = -1;

        public AlertParams(Context context) {
            iconId = -1;
            icon = null;
            this.context = context;
            showTitle = true;
            // The context must be non-null, since the inflater is fetched from it here.
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public abstract void apply(BaseAlertController controller);

        public static interface OnListPrepareListener {
            void onPrepareListView(ListView listView);
        }
    }

    public static final class ButtonHandler extends Handler {
        /**
         * Weak so a queued button message does not keep a closed dialog alive; if the dialog has
         * been collected, the listener receives null as the dialog.
         */
        private WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface di) {
            dialogRef = new WeakReference<>(di);
        }

        @Override
        public void handleMessage(Message msg) {
            // Button ids -3 to -1 carry an OnClickListener in obj and pass the id on as which;
            // what 1 carries the dialog itself, which is dismissed.
            switch (msg.what) {
                case -3:
                case -2:
                case -1:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    return;
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
                default:
                    break;
            }
        }
    }
}
