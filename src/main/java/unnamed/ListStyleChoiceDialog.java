/*
 * Bottom-anchored dialog offering two or three choices as stacked buttons under an optional title.
 * The constructor only stores the title and items; onCreate inflates the layout and fills it when
 * the dialog is first created. A tap dismisses the dialog, tells the OnChoiceListener which button
 * was pressed, then reports the click to ViewClickAspectJ. show skips an Activity that is
 * finishing.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

/**
 * 列表风格的选择Dialog
 *
 */
public class ListStyleChoiceDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String title;
    private String items[];
    private OnChoiceListener choiceListener;

    private ListStyleChoiceDialog(Context context) {
        super(context, R.style.DialogNoTitle);
        this.context = context;
    }

    public ListStyleChoiceDialog(Context context, String title, String[] stringArray) {
        this(context);
        this.title = title;
        this.items = stringArray;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_list_style_choice_layout, null);
        TextView tvTitle = (TextView) layout.findViewById(R.id.dialog_title_tv);
        Button firstChoiceBtn = (Button) layout.findViewById(R.id.first_choice_btn);
        Button secondChoiceBtn = (Button) layout.findViewById(R.id.second_choice_btn);
        Button thirdChoiceBtn = (Button) layout.findViewById(R.id.third_choice_btn);

        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(title)) {
            ViewUtils.hide(tvTitle);
        } else {
            ViewUtils.show(tvTitle);
            tvTitle.setText(title);
        }

        // With two items the first button is hidden and the items go to the second and third
        // buttons; any length other than 2 or 3 leaves the buttons as the layout defines them.
        if (items.length == 2) {
            ViewUtils.hide(firstChoiceBtn);
            secondChoiceBtn.setText(items[0]);
            thirdChoiceBtn.setText(items[1]);
        } else if (items.length == 3) {
            ViewUtils.show(firstChoiceBtn);
            firstChoiceBtn.setText(items[0]);
            secondChoiceBtn.setText(items[1]);
            thirdChoiceBtn.setText(items[2]);
        }

        setContentView(layout);

        // Back presses and outside taps both close the dialog without calling the choice listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // Anchors the window to the bottom, centered horizontally, and uses the popup animation
        // style.
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.FenriTraPopupAnimation);

        firstChoiceBtn.setOnClickListener(this);
        secondChoiceBtn.setOnClickListener(this);
        thirdChoiceBtn.setOnClickListener(this);
    }

    /**
     * Must stay above the static block, because static initializers run in textual order and a
     * later null assignment would wipe the built part.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticPart();
    }

    /**
     * Creates the static join point part for onClick
     */
    private static void initStaticPart() {
        Factory jpf = new Factory("ListStyleChoiceDialog.java",
                ListStyleChoiceDialog.class);
        onClickStaticPart = jpf.makeSJP("method-execution", jpf
                .makeMethodSig("1", "onClick",
                        "com.fenritra.base.widget.dialog.ListStyleChoiceDialog",
                        "android.view.View", "v", "", "void"), 86);
    }
    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, v);

        try {
            // The reported index is the button position, not the item index: with two items the
            // visible buttons report 1 and 2, so tapping the button showing items[0] reports 1.
            int id = v.getId();
            if (id == R.id.first_choice_btn) {
                onButtonChosen(0);
            } else if (id == R.id.second_choice_btn) {
                onButtonChosen(1);
            } else if (id == R.id.third_choice_btn) {
                onButtonChosen(2);
            }
        } finally {
            ViewClickAspectJ.aspectOf()
                    .onClickForCommonView(jp);
        }
    }

    public interface OnChoiceListener {

        void onChoiceSelected(int dialogIndex);
    }

    public void setChoiceListener(OnChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    /**
     * Dismisses before notifying, so the listener runs with the dialog already closed.
     */
    private void onButtonChosen(int dialogIndex) {
        dismiss();
        if (choiceListener != null) {
            choiceListener.onChoiceSelected(dialogIndex);
        }
    }

    @Override
    public void show() {
        // A finishing Activity gets no dialog; any other context always shows it.
        if (!(getContext() instanceof Activity) || !((Activity) getContext()).isFinishing()) {
            super.show();
        }
    }
}
