/*
 * Bottom-sheet dialog that lets the user fill in the card numbers of bills passed in as
 * "creditCardList". Tapping a row remembers its position and opens the card info screen with
 * request code 3. When that screen returns data, the "bankCardNum" extra is written into that
 * row's account and the list redraws. RESULT_OK with the whole list is then set while the dialog
 * stays open. The close button sets RESULT_CANCELED with the list and finishes; the complete
 * button only finishes.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayBillVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BankCard2;
import unnamed.CompleteCardnumAdapter;
import unnamed.CardProfileMapper;
import unnamed.RouteNavigator;
import unnamed.ViewUtils;

/**
 * 用于补全卡号
 */
public class CompleteCardNumDialogActivity extends BaseActivity implements
        View.OnClickListener {

    private Button completeButton;
    private ImageButton closeButton;
    private ImageButton backButton;
    private TextView titleText;
    private ListView cardNumListView;
    private CompleteCardnumAdapter adapter;
    private List<SevenRepayBillVo> billList = new ArrayList<>();
    /**
     * The row whose account receives the number returned under request code 3; it must still point
     * at the row that was tapped.
     */
    private int selectedPosition = 0;
    /**
     * Reused by every finishWithResult call, so a later call replaces the earlier extra and
     * result.
     */
    private Intent resultIntent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already sees it during its own onCreate.
        isDialog = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seven_repay_complete_cardnum_dialog);

        setupWindow();
        bindViews();
        setupViews();
        setupListeners();
    }

    private void bindViews() {
        completeButton = (Button) findViewById(R.id.complete_btn);
        closeButton = (ImageButton) findViewById(R.id.left_close_ibtn);
        backButton = (ImageButton) findViewById(R.id.back_imgbtn);
        titleText = (TextView) findViewById(R.id.title_tv);
        cardNumListView = (ListView) findViewById(R.id.complete_cardnum_lv);
    }

    private void setupViews() {
        ViewUtils.hide(backButton);
        titleText.setText("补全卡号");

        // Replaces the empty initial list; the adapter and the row lookups all use this same list.
        billList = (List<SevenRepayBillVo>) getIntent().getSerializableExtra("creditCardList");
        adapter = new CompleteCardnumAdapter(mContext, billList);
        cardNumListView.setAdapter(adapter);
    }

    private void setupListeners() {
        completeButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        cardNumListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                selectedPosition = position;
                SevenRepayBillVo vo = billList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CreditCardDisplayAccountVo", CardProfileMapper.convert(vo.getCreditCardDisplayAccountVo()));
                bundle.putString("card_number", vo.getCreditCardDisplayAccountVo().getCardNumber());
                bundle.putInt("request_code", 3);
                RouteNavigator.openCreditCardInfo(mActivity, bundle, 3);
            }

        });
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Pinned to the bottom at full screen width; a touch outside finishes it.
        window.setGravity(Gravity.BOTTOM);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        params.width = displayMetrics.widthPixels;

        window.setAttributes(params);
        setFinishOnTouchOutside(true);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete_btn:
                // No result is set here. The caller gets RESULT_OK with the list if a number was
                // filled in earlier, otherwise the default RESULT_CANCELED with no data.
                finish();
                break;
            case R.id.left_close_ibtn:
                // Even on cancel the list goes back, including any numbers already filled in.
                finishWithResult(RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
    }

    private void finishWithResult(int resultCode) {
        resultIntent.putExtra("creditCardList", (Serializable) billList);
        setResult(resultCode, resultIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3: {
                // The result code is not checked; any return that carries data updates the row.
                if (data != null) {
                    String cardNum = data.getStringExtra("bankCardNum");
                    BankCard2 cardAccountVo = billList.get(
                            selectedPosition).getCreditCardDisplayAccountVo();
                    // The account object is changed in place and set back on the same bill.
                    cardAccountVo.setCardNumber(cardNum);
                    billList.get(selectedPosition).setCreditCardDisplayAccountVo(
                            cardAccountVo);
                    adapter.notifyDataSetChanged();

                    // Sets the result without finishing, so several rows can be filled in before
                    // leaving.
                    finishWithResult(Activity.RESULT_OK);
                }
                break;
            }
            default:
                break;
        }
    }
}
