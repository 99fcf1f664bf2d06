/*
 * Builds and wires an alert-style dialog inside a given Window from values stored in advance.
 * Callers set the title, message, icon, buttons and custom views through the setters, often via
 * AlertParams.apply. They then call installContent, which sets the layout and runs setupViews:
 * message, buttons, title, custom panel, then setupBackground. All button clicks go through one
 * shared listener, which sends the button's stored Message and then queues a dismiss on
 * ButtonHandler. Most setters only store values, so they must run before installContent; setTitle,
 * setMessage, setIconId and setIcon also update views that already exist.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 对话框的视图控制器，负责填充和绑定对话框中的各个控件
 */
public class CustomDialogController
{
    
    /**
     * The dialog that button listeners receive and that is dismissed after any button click.
     */
    private final DialogInterface dialogInterface;
    
    private final Window window;
    
    private TextView titleView;
    
    private TextView closeButton;
    
    private TextView messageView;
    
    private Button buttonPositive;
    
    private CharSequence buttonPositiveText;
    
    /**
     * Template sent on a positive click, either supplied by the caller or built by setButton
     * around a listener. Whether it is set, not whether text is set, decides what getButton
     * returns.
     */
    private Message buttonPositiveMessage;
    
    private Button buttonNegative;
    
    private CharSequence buttonNegativeText;
    
    private Message buttonNegativeMessage;
    
    private Button buttonNeutral;
    
    private CharSequence buttonNeutralText;
    
    private Message buttonNeutralMessage;
    
    private ScrollView scrollView;
    
    private Drawable icon;
    
    /**
     * -1 means no id was given. In setupTitle and setIconId a positive value is a drawable
     * resource, 0 hides the icon, and a negative value leaves the icon alone.
     */
    private int iconId = -1;
    
    private View customTitleView;
    
    private View customView;
    
    /**
     * Chooses between setCustomView and setCustomViewWithPadding; the four padding values below
     * are applied to the custom frame only when this is true.
     */
    private boolean customViewHasPadding = false;
    
    private int viewPaddingLeft;
    
    private int viewPaddingTop;
    
    private int viewPaddingRight;
    
    private int viewPaddingBottom;
    
    private ListView listView;
    
    private ImageView iconView;
    
    private CharSequence title;
    
    private CharSequence message;
    
    private ListAdapter listAdapter;
    
    /**
     * Position that is checked and scrolled to once the list adapter is set; -1 means none.
     */
    private int checkedItem = -1;
    
    /**
     * Marks the custom panel as light when setupBackground picks its background.
     */
    private boolean customPanelFlag;
    
    /**
     * Read only when setupTitle runs without a custom title; false leaves the close button
     * invisible.
     */
    private boolean showCloseButton = false;
    
    private View.OnClickListener closeListener;
    
    /**
     * Queues both the messages built by setButton and the dismiss requests, so a listener message
     * sent through it runs before the dismiss queued after it.
     */
    private Handler buttonHandler;
    
    /**
     * Shared by all three buttons and the close button. Message.obtain copies the stored template
     * so that it stays reusable, because the copy is recycled after it is dispatched. A close
     * click calls closeListener directly. Every click, even one with no message or listener, ends
     * by queueing a dismiss.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Message m = null;
            if (v == buttonPositive && buttonPositiveMessage != null) {
                m = Message.obtain(buttonPositiveMessage);
            } else if (v == buttonNegative && buttonNegativeMessage != null) {
                m = Message.obtain(buttonNegativeMessage);
            } else if (v == buttonNeutral && buttonNeutralMessage != null) {
                m = Message.obtain(buttonNeutralMessage);
            } else if (v == closeButton && closeListener != null) {
                closeListener.onClick(v);
            }
            if (m != null) {
                m.sendToTarget();
            }
            // Dismiss through the handler, after the messages sent above
            buttonHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, dialogInterface)
                    .sendToTarget();
        }
    };
    
    /**
     * Turns queued button messages back into listener calls. The button constants (-1, -2, -3)
     * cannot clash with MSG_DISMISS_DIALOG = 1. The dialog is held weakly, so mDialog.get() can
     * pass null to a listener once the dialog has been collected. The dismiss message carries its
     * own strong reference in obj.
     */
    static final class ButtonHandler extends Handler
    {
        // Button clicks use the DialogInterface.BUTTON_* constants as Message.what
        private static final int MSG_DISMISS_DIALOG = 1;
        
        private WeakReference<DialogInterface> mDialog;
        
        public ButtonHandler(DialogInterface dialog)
        {
            mDialog = new WeakReference<DialogInterface>(dialog);
        }
        
        @Override
        public void handleMessage(Message msg)
        {
            // Messages with any other what value are ignored.
            switch (msg.what) {
                
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
                    break;
                
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
            }
        }
    }
    
    /**
     * 检测所有的子控件中是否包含文本编辑控件
     * 用来判断是否要设置FLAG_ALT_FOCUSABLE_IM
     */
    static boolean containsTextEditor(View v)
    {
        // Searches depth-first, walking children from last to first, and returns at the first view
        // that reports itself as a text editor.
        if (v.onCheckIsTextEditor()) {
            return true;
        }
        
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            int i = vg.getChildCount();
            while (i > 0) {
                i--;
                v = vg.getChildAt(i);
                if (containsTextEditor(v)) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Creates buttonHandler with the default Handler constructor, so the controller must be built
     * on a thread that has a Looper.
     */
    public CustomDialogController(Context context, DialogInterface di, Window window)
    {
        this.dialogInterface = di;
        this.window = window;
        this.buttonHandler = new ButtonHandler(di);
    }
    
    public void installContent()
    {
        // requestFeature must come before setContentView, or the Window throws. Dropping the
        // platform title leaves the layout's own topPanel as the only title area.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // True when there is no custom view or it holds no text editor. Only then is
        // FLAG_ALT_FOCUSABLE_IM set, so a custom view with an editable field keeps the window's
        // usual input-method behavior.
        boolean isContainsTextEditor = (customView == null || !containsTextEditor(customView));
        if (isContainsTextEditor) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // setupViews finds every panel by id in this layout, so it can only run after the content
        // is set.
        window.setContentView(R.layout._cb_widget_alert_dialog);
        setupViews();
    }
    
    public void setTitle(CharSequence title)
    {
        this.title = title;
        // titleView exists only after installContent ran with a non-empty text title and no custom
        // title. Until then the value is only stored for setupTitle.
        if (titleView != null) {
            titleView.setText(title);
        }
    }
    
    public void setCustomTitle(View customTitleView)
    {
        // Takes effect only before installContent. When set, it replaces the title template, and
        // the icon and close button are never looked up.
        this.customTitleView = customTitleView;
    }
    
    public void setMessage(CharSequence message)
    {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }
    
    public void setMessageGravity(int gravity)
    {
        // Gravity is not stored, so a call made before installContent finds the message view is
        // lost.
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
    }
    
    public void setCustomView(View view)
    {
        customView = view;
        // Clearing the flag drops any padding set by an earlier setCustomViewWithPadding.
        customViewHasPadding = false;
    }
    
    public void setCustomViewWithPadding(View view, int left, int top, int right, int bottom)
    {
        customView = view;
        customViewHasPadding = true;
        viewPaddingLeft = left;
        viewPaddingTop = top;
        viewPaddingRight = right;
        viewPaddingBottom = bottom;
    }
    
    /**
     * Set a message to be sent when a button is pressed.
     * @param whichButton Which button to set the message for, can be one of {@link DialogInterface#BUTTON_POSITIVE}, {@link DialogInterface#BUTTON_NEGATIVE}, or
     * {@link DialogInterface#BUTTON_NEUTRAL}
     * @param text The text to display in the button.
     * @param listener The {@link DialogInterface.OnClickListener} to use.
     * @param msg The {@link Message} to be sent when clicked.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg)
    {
        // With no explicit message, the listener is wrapped in a buttonHandler message whose what
        // is the button constant, which ButtonHandler unpacks. If both are null, the button still
        // shows its text and a click only dismisses.
        if (msg == null && listener != null) {
            msg = buttonHandler.obtainMessage(whichButton, listener);
        }
        
        switch (whichButton) {
            
            case DialogInterface.BUTTON_POSITIVE:
                buttonPositiveText = text;
                buttonPositiveMessage = msg;
                break;
            
            case DialogInterface.BUTTON_NEGATIVE:
                buttonNegativeText = text;
                buttonNegativeMessage = msg;
                break;
            
            case DialogInterface.BUTTON_NEUTRAL:
                buttonNeutralText = text;
                buttonNeutralMessage = msg;
                break;
            
            default:
                // Any other value, such as 1, is rejected before anything is stored.
                throw new IllegalArgumentException("Button does not exist");
        }
    }
    
    public void setIconId(int iconId)
    {
        this.iconId = iconId;
        if (iconView != null) {
            // Follows the same rule as setupTitle: a positive id sets the image, 0 hides the view,
            // and a negative id changes nothing.
            if (iconId > 0) {
                iconView.setImageResource(this.iconId);
            } else if (iconId == 0) {
                iconView.setVisibility(View.GONE);
            }
        }
    }
    
    public void setIcon(Drawable icon)
    {
        this.icon = icon;
        // A null drawable is stored but does not clear an image that is already shown.
        if ((iconView != null) && (this.icon != null)) {
            iconView.setImageDrawable(icon);
        }
    }
    
    public void setCustomPanelFlag(boolean flag)
    {
        this.customPanelFlag = flag;
    }
    
    public void setShowCloseButton(boolean showCloseButton)
    {
        this.showCloseButton = showCloseButton;
    }
    
    public void setCloseListener(View.OnClickListener listener)
    {
        this.closeListener = listener;
    }
    
    public ListView getListView()
    {
        return listView;
    }
    
    public Button getButton(int whichButton)
    {
        // Returns the widget only when that button has a message. A button shown with text but
        // given neither listener nor message yields null, as does any call before installContent.
        Button button = null;
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                if (buttonPositiveMessage != null) {
                    button = buttonPositive;
                }
                return button;
            case DialogInterface.BUTTON_NEGATIVE:
                if (buttonNegativeMessage != null) {
                    button = buttonNegative;
                }
                return button;
            case DialogInterface.BUTTON_NEUTRAL:
                if (buttonNeutralMessage != null) {
                    button = buttonNeutral;
                }
                return button;
            default:
                return null;
        }
    }
    
    public boolean handleKeyDown(int keyCode, KeyEvent event)
    {
        // Forwards the event to the message scroll view so that arrow and page keys scroll long
        // text. Returns false before setupMessage has run or when the scroll view does not consume
        // the event.
        return (scrollView != null && scrollView.executeKeyEvent(event));
    }
    
    public boolean handleKeyUp(int keyCode, KeyEvent event)
    {
        return (scrollView != null && scrollView.executeKeyEvent(event));
    }
    
    private void setupViews()
    {
        LinearLayout contentPanel = window.findViewById(R.id.contentPanel);
        setupMessage(contentPanel);
        
        // hasButtons and hasTitle go to setupBackground, which uses them to decide which panels
        // get a background and whether the parent panel turns white.
        boolean hasButtons = setupButtons();
        LinearLayout topPanel = window.findViewById(R.id.topPanel);
        boolean hasTitle = setupTitle(topPanel);
        
        View buttonPanel = window.findViewById(R.id.buttonPanel);
        if (!hasButtons) {
            buttonPanel.setVisibility(View.GONE);
        }
        
        FrameLayout customPanel = null;
        if (customView != null) {
            customPanel = window.findViewById(R.id.customPanel);
            FrameLayout custom = window.findViewById(R.id.custom);
            // The custom view fills the custom frame, and any padding is set on the frame rather
            // than on the view.
            custom.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (customViewHasPadding) {
                custom.setPadding(viewPaddingLeft, viewPaddingTop, viewPaddingRight, viewPaddingBottom);
            }
            
            // With a list present, the custom panel gets weight 0, so it keeps its own height and
            // leaves the weighted space to the list.
            if (listView != null) {
                ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0;
            }
        } else {
            // customPanel stays null in this branch, which tells setupBackground to leave its slot
            // out.
            window.findViewById(R.id.customPanel).setVisibility(View.GONE);
        }
        
        setupBackground(topPanel, contentPanel, customPanel, hasButtons, hasTitle, buttonPanel);
    }
    
    private boolean setupTitle(LinearLayout topPanel)
    {
        // hasTitle becomes false only when there is neither a custom title nor title text; a
        // custom title always counts as a title.
        boolean hasTitle = true;
        if (customTitleView != null) {
            // Add the custom title view directly to the topPanel layout
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            topPanel.addView(customTitleView, lp);
            // Hide the title template
            final View titleTemplate = window.findViewById(R.id.title_template);
            titleTemplate.setVisibility(View.GONE);
        } else {
            final boolean hasTextTitle = !TextUtils.isEmpty(title);
            // The icon view is looked up even when it ends up hidden, so that later setIconId or
            // setIcon calls can still reach it.
            iconView = window.findViewById(R.id.icon);
            if (hasTextTitle) {
                // Display the title if a title is supplied, else hide it
                titleView = window.findViewById(R.id.alertTitle);
                titleView.setText(title);
                // Use the supplied icon; an icon id of 0 makes it disappear.
                if (iconId > 0) {
                    iconView.setImageResource(iconId);
                } else if (icon != null) {
                    iconView.setImageDrawable(icon);
                } else if (iconId == 0) {
                    iconView.setVisibility(View.GONE);
                }
            } else {
                // Hide the title panel
                topPanel.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                hasTitle = false;
            }
            // The close button is set up whether or not there is title text. INVISIBLE rather than
            // GONE keeps its space in the title row.
            closeButton = (Button) window.findViewById(R.id.closeButton);
            if (showCloseButton) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(buttonClickListener);
            } else {
                closeButton.setVisibility(View.INVISIBLE);
            }
        }
        return hasTitle;
    }
    
    private void setupMessage(LinearLayout contentPanel)
    {
        // Kept for key handling and made unfocusable so that the scroll view does not take focus
        // itself.
        scrollView = window.findViewById(R.id.scrollView);
        scrollView.setFocusable(false);
        
        messageView = (TextView) window.findViewById(R.id.message);
        // Without a message view, the scroll view and content panel are left as the layout defines
        // them.
        if (messageView == null) {
            return;
        }
        if (message != null) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
            // The message view leaves the scroll view before the scroll view itself is removed or
            // its panel is hidden.
            scrollView.removeView(messageView);
            
            // A list replaces the scroll view with height 0 and weight 1, so it fills whatever
            // space the other panels leave. With no list either, the whole content panel is hidden
            // and setupBackground skips it.
            if (listView != null) {
                contentPanel.removeView(window.findViewById(R.id.scrollView));
                contentPanel.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                contentPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0,
                        1.0f));
            } else {
                contentPanel.setVisibility(View.GONE);
            }
        }
    }
    
    private boolean setupButtons()
    {
        boolean hasButtons = true;
        // One bit per visible button, so whichButtons equals a single bit only when exactly one
        // button shows.
        int BIT_BUTTON_POSITIVE = 1;
        int BIT_BUTTON_NEGATIVE = 2;
        int BIT_BUTTON_NEUTRAL = 4;
        int whichButtons = 0;
        buttonPositive = window.findViewById(R.id.button_positive);
        // Listeners are attached even to buttons that end up hidden.
        buttonPositive.setOnClickListener(buttonClickListener);
        
        // Null or empty text hides the button, whatever listener or message was set for it.
        if (TextUtils.isEmpty(buttonPositiveText)) {
            buttonPositive.setVisibility(View.GONE);
        } else {
            buttonPositive.setText(buttonPositiveText);
            buttonPositive.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
        }
        
        buttonNegative = window.findViewById(R.id.button_negative);
        buttonNegative.setOnClickListener(buttonClickListener);
        if (TextUtils.isEmpty(buttonNegativeText)) {
            buttonNegative.setVisibility(View.GONE);
        } else {
            buttonNegative.setText(buttonNegativeText);
            buttonNegative.setVisibility(View.VISIBLE);
            
            whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
        }
        
        buttonNeutral = window.findViewById(R.id.button_neutral);
        buttonNeutral.setOnClickListener(buttonClickListener);
        if (TextUtils.isEmpty(buttonNeutralText)) {
            buttonNeutral.setVisibility(View.GONE);
        } else {
            buttonNeutral.setText(buttonNeutralText);
            buttonNeutral.setVisibility(View.VISIBLE);
            
            whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
        }
        
        // Example: with only negative text set, whichButtons is 2 and the negative button is
        // centered. Negative plus neutral gives 6, and nothing is centered.
        if (whichButtons == BIT_BUTTON_POSITIVE) {
            centerButton(buttonPositive);
        } else if (whichButtons == BIT_BUTTON_NEGATIVE) {
            centerButton(buttonNegative);
        } else if (whichButtons == BIT_BUTTON_NEUTRAL) {
            centerButton(buttonNeutral);
        }
        // When we have no buttons, we should not be visible
        
        if (whichButtons == 0) {
            hasButtons = false;
        }
        
        return hasButtons;
    }
    
    private void centerButton(Button button)
    {
        // Button is shown by itself
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        // The lone button gets weight 0.5, and both spacers are made visible to share the row with
        // it.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.weight = 0.5f;
        button.setLayoutParams(params);
        View leftSpacer = window.findViewById(R.id.leftSpacer);
        
        leftSpacer.setVisibility(View.VISIBLE);
        View rightSpacer = window.findViewById(R.id.rightSpacer);
        
        rightSpacer.setVisibility(View.VISIBLE);
    }
    
    private void setupBackground(LinearLayout topPanel, LinearLayout contentPanel, View customPanel, boolean hasButtons, boolean hasTitle, View buttonPanel)
    {
        // Get all the different background required
        int fullDark = R.drawable.cb_transparent_drawable;
        int topDark = R.drawable.cb_transparent_drawable;
        int centerDark = R.drawable.cb_transparent_drawable;
        int bottomDark = R.drawable.cb_transparent_drawable;
        int fullBright = R.drawable.cb_transparent_drawable;
        int topBright = R.drawable.cb_transparent_drawable;
        int centerBright = R.drawable.cb_transparent_drawable;
        int bottomBright = R.drawable.cb_transparent_drawable;
        int bottomMedium = R.drawable.cb_transparent_drawable;
        
        // ListViews will use the Bright background, but buttons use the Medium background
        
        // Collect all the views that we want to use
        View[] views = new View[4];
        // Holds up to four slots in order: title, content, custom and buttons. The content slot is
        // always taken, holding null when its panel is GONE, so the loop below must skip nulls.
        boolean[] light = new boolean[4];
        View lastView = null;
        boolean lastLight = false;
        
        int pos = 0;
        if (hasTitle) {
            views[pos] = topPanel;
            light[pos] = false;
            pos++;
        }
        
        // Children panel handling.
        views[pos] = (contentPanel.getVisibility() == View.GONE) ? null : contentPanel;
        light[pos] = listView != null;
        pos++;
        if (customPanel != null) {
            views[pos] = customPanel;
            light[pos] = customPanelFlag;
            pos++;
        }
        
        if (hasButtons) {
            views[pos] = buttonPanel;
            light[pos] = true;
        }
        
        boolean setView = false;
        // Each non-null view is styled only when the next one is found: the first gets a top
        // background and later ones a center background. Example: with title, content and buttons,
        // topPanel gets top, contentPanel gets center, and buttonPanel is left for the step after
        // the loop.
        for (pos = 0; pos < views.length; pos++) {
            View v = views[pos];
            if (v == null) {
                continue;
            }
            
            if (lastView != null) {
                if (!setView) {
                    lastView.setBackgroundResource((!lastLight) ? topDark : topBright);
                } else {
                    lastView.setBackgroundResource((!lastLight) ? centerDark : centerBright);
                }
                
                setView = true;
            }
            
            lastView = v;
            lastLight = light[pos];
        }
        
        // The last view gets a bottom background if something came before it, else a full one. A
        // light last view uses bottomMedium when there are buttons, and buttonPanel is always
        // marked light.
        if (lastView != null) {
            if (setView) {
                int topBackground = hasButtons ? bottomMedium : bottomBright;
                lastView.setBackgroundResource((!lastLight) ? bottomDark : topBackground);
            } else {
                lastView.setBackgroundResource((!lastLight) ? fullDark : fullBright);
            }
        }
        
        if (!hasTitle) {
            final ViewGroup parentPanel = window.findViewById(R.id.parentPanel);
            parentPanel.setBackgroundResource(R.drawable._cb_dialog_white_bg);
        }
        // The adapter and checked item are applied last, after setupMessage has placed the list;
        // the checked item is both checked and scrolled to.
        if (listView != null && listAdapter != null) {
            listView.setAdapter(listAdapter);
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
        }
    }
    
    public void setTransparentWindow()
    {
        // Must run after installContent, because parentPanel comes from the window's content. The
        // panel becomes transparent and shrinks to the width of its content.
        final ViewGroup parentPanel = window.findViewById(R.id.parentPanel);
        parentPanel.setBackgroundResource(R.color.cb_transparent);
        final ViewGroup.LayoutParams layoutParams = parentPanel.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        parentPanel.setLayoutParams(layoutParams);
    }
    
    /**
     * Holds the parameters that are applied to an {@link CustomDialogController}.
     */
    public static class AlertParams
    {
        
        public Drawable icon;
        
        /**
         * -1 means unset. apply passes on only values of 0 or more, so 0 reaches setIconId and
         * hides the icon.
         */
        public int iconId = -1;
        
        public CharSequence title;
        
        public View customTitleView;
        
        public CharSequence message;
        
        public CharSequence positiveText;
        
        public DialogInterface.OnClickListener positiveListener;
        
        public CharSequence negativeText;
        
        public DialogInterface.OnClickListener negativeListener;
        
        public CharSequence neutralText;
        
        public DialogInterface.OnClickListener neutralListener;
        
        public ListAdapter adapter;
        
        public boolean cancelable;
        
        public DialogInterface.OnCancelListener cancelListener;
        
        public DialogInterface.OnKeyListener keyListener;
        
        public CharSequence[] items;
        
        public boolean[] checkedItems;
        
        public DialogInterface.OnClickListener itemListener;
        
        public final LayoutInflater inflater;
        
        public Cursor cursor;
        
        public String labelColumn;
        
        public String isCheckedColumn;
        
        public AdapterView.OnItemSelectedListener itemSelectedListener;
        
        public View view;
        
        public int viewPaddingLeft;
        
        public int viewPaddingTop;
        
        public int viewPaddingRight;
        
        public int viewPaddingBottom;
        
        /**
         * Makes apply use setCustomViewWithPadding; when false, the four padding values are
         * ignored.
         */
        public boolean viewSpacingSpecified = false;
        
        public boolean multiChoice;
        
        public boolean singleChoice;
        
        public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        
        public int checkedItem = -1;
        
        public boolean customPanelFlag;
        
        public boolean showCloseButton = false;
        
        public View.OnClickListener closeListener;
        
        public boolean showTitle = true;
        
        public final Context context;
        
        public AlertParams(Context context)
        {
            // cancelable starts as true, and inflater comes from the context's layout inflater
            // service.
            this.context = context;
            cancelable = true;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        public void apply(CustomDialogController dialog)
        {
            // A custom title excludes the text title, the close-button flag and the icon id.
            // showCloseButton is passed only with a non-null title, and closeListener only when
            // showCloseButton is set. Buttons are set only for non-null text, always with a null
            // message, so setButton wraps each listener. This must run before installContent.
            if (customTitleView != null) {
                dialog.setCustomTitle(customTitleView);
            } else {
                if (title != null) {
                    dialog.setTitle(title);
                    dialog.setShowCloseButton(showCloseButton);
                }
                if (iconId >= 0) {
                    dialog.setIconId(iconId);
                }
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener, null);
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener, null);
            }
            if (neutralText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener, null);
            }
            if (showCloseButton && closeListener != null) {
                dialog.setCloseListener(closeListener);
            }
            // For a custom panel
            if (customPanelFlag) {
                dialog.setCustomPanelFlag(true);
            }
            // List content is not applied here
            if (items == null && cursor == null && adapter != null) {
            }
            if (view != null) {
                if (viewSpacingSpecified) {
                    dialog.setCustomViewWithPadding(view, viewPaddingLeft, viewPaddingTop, viewPaddingRight,
                            viewPaddingBottom);
                } else {
                    dialog.setCustomView(view);
                }
            }
        }
        
    }
    
}
