/*
 * A bottom-anchored dialog activity that lets the user pick one of two repayment amounts for the
 * bill passed in the launching intent. onCreate sizes the window, finds the views, builds the
 * two-entry list and marks the entry whose title matches the incoming current amount, then wires
 * the clicks. Selection lives in a map keyed by list index and reached through a static method on
 * SevenRepayAmountAdapter; updateSelection rewrites it and the adapter is then redrawn. Each tap
 * records RESULT_OK with the chosen amount, but the dialog stays open until back, an outside touch
 * or finish.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayAmountVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayBillVo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AmountUtils;
import unnamed.Logger;
import unnamed.SevenRepayAmountAdapter;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class SevenRepayAmountDialogActivity extends BaseActivity{

    private TextView titleView;
    private ImageButton backButton;
    private ImageButton closeButton;
    private ListView amountListView;
    private SevenRepayAmountAdapter amountAdapter;
    /**
     * After loadData this holds two entries: index 0 is the statement amount and index 1 is the
     * current amount.
     */
    private List<RepayAmountVo> repayAmounts = new ArrayList<>();
    private SevenRepayBillVo bill;
    private int selectedIndex = 0;
    private RepayAmountVo currentRepayAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置当前Activity为弹出框模式
        super.isDialog = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seven_repay_amout_dialog);

        initWindow();
        // findViews must run before loadData, which attaches the adapter to amountListView.
        findViews();
        loadData();
        initTitle();
        bindListeners();
    }

    private void initTitle() {
        titleView.setText("选择还款金额");
    }

    private void bindListeners() {
        ViewUtils.hide(closeButton);
        ViewUtils.show(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        amountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updateSelection(position);
                selectedIndex = position;
                RepayAmountVo repayAmountVo = repayAmounts.get(selectedIndex);
                onRepayAmountSelected(repayAmountVo);
                Intent intent = new Intent();
                // The caller's position is echoed back unchanged, or 0 when the extra is missing,
                // next to the chosen amount.
                int currentPosition = getIntent().getIntExtra("currentPosition", 0);
                intent.putExtra("currentPosition", currentPosition);
                intent.putExtra("settingRepayAmount",repayAmounts.get(position));
                // There is no finish() here, so the result is only delivered once the dialog
                // closes, and a later tap overwrites it with the newer choice.
                setResult(Activity.RESULT_OK,intent);
                // Redraws the rows so they reflect the selection map that updateSelection just
                // rewrote.
                amountAdapter.notifyDataSetChanged();
            }

            private void onRepayAmountSelected(RepayAmountVo repayAmountVo) {
            }
        });

    }

    /**
     * Sets the entry at position to true and every other index to false, so at most one row is
     * marked. For example, position 1 of two gives {0:false, 1:true}, and a position outside the
     * list marks every index false.
     */
    private void updateSelection(int position) {
        try{
            for (int i = 0; i < repayAmounts.size(); i++) {
                if (i == position) {
                    SevenRepayAmountAdapter.getSelectedMap().put(i, true);
                } else {
                    SevenRepayAmountAdapter.getSelectedMap().put(i, false);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void loadData() {
        try{
            int position = 0;
            bill = (SevenRepayBillVo) getIntent().getSerializableExtra("currentBill");
            RepayAmountVo statementRepayAmount = new RepayAmountVo();
            // Parsing and then formatting normalises the raw bill amount string through
            // AmountUtils before it is shown.
            statementRepayAmount.setRepayAmount(AmountUtils.format(AmountUtils.parse(bill.getCreditCardDisplayAccountVo().getStatementRepayAmount())));
            statementRepayAmount.setRepayAmountType(1);
            repayAmounts.add(statementRepayAmount);

            RepayAmountVo currentRepayAmount = new RepayAmountVo();
            currentRepayAmount.setRepayAmount(AmountUtils.format(AmountUtils.parse(bill.getCreditCardDisplayAccountVo().getCurrentRepayAmount())));
            currentRepayAmount.setRepayAmountType(0);
            repayAmounts.add(currentRepayAmount);
            amountAdapter = new SevenRepayAmountAdapter(mContext, repayAmounts);
            this.currentRepayAmount = (RepayAmountVo)getIntent().getSerializableExtra("currentRepayAmount");
            // There is no break, so if several titles match, the last one wins. If none match,
            // selectedIndex stays 0 and the selection map is left untouched.
            for (int i = 0; i < repayAmounts.size(); i++) {
                if(StringUtils.isEqual(this.currentRepayAmount.getRepayAmountTitle(),repayAmounts.get(i).getRepayAmountTitle())){
                    position = i;
                    selectedIndex = position;
                    updateSelection(selectedIndex);
                }
            }
            // This is last in the try, so any failure above leaves the list without an adapter and
            // the exception is only logged. A missing bill or a missing currentRepayAmount extra
            // is one such failure.
            amountListView.setAdapter(amountAdapter);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void findViews() {
        closeButton = (ImageButton)findViewById(R.id.left_close_ibtn);
        backButton = (ImageButton) findViewById(R.id.back_imgbtn);
        titleView = (TextView) findViewById(R.id.title_tv);
        amountListView = (ListView) findViewById(R.id.repay_amount_lv);
    }

    private void initWindow() {
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Gravity and width are set on the window's own attributes, and setAttributes then applies
        // them so the window sits at the bottom at full screen width.
        win.setGravity(Gravity.BOTTOM);

        // 宽度设为屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        win.setAttributes(params);

        // 设置点击外围可消失
        this.setFinishOnTouchOutside(true);

        win.setWindowAnimations(R.style.dialogWindowAnim);
    }
}
