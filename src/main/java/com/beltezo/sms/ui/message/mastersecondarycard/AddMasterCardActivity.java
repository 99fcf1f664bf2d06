/*
 * Shows the cards passed in the "cardArray" extra as a multi-choice list and returns the positions
 * the user ticked. onCreate binds the views and listeners, then initViews parses the array into
 * items for a CardListAdapter. An item click flips the row's check mark. The save or right button
 * sends back the checked positions under "checkedList" and finishes; the back button or back key
 * finishes with an empty intent. Both paths return RESULT_CANCELED, so the caller can tell a
 * selection only by the presence of "checkedList". Clicks and item clicks are reported to the
 * click-collection aspect.
 */
package com.beltezo.sms.ui.message.mastersecondarycard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.runtime.internal.Conversions;
import unnamed.MasterSecondaryCardItem;
import unnamed.CardListAdapter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ListViewHelper;

/**
 * 添加主卡界面
 *
 */
public class AddMasterCardActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Static parts for the two listener methods, built once in the static initializer and used to
     * create a JoinPoint on each call.
     */
    private static JoinPoint.StaticPart onItemClickStaticPart = null;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private ListView cardListView;

    private Button backBtn;
    private TextView titleTv;
    private Button rightBtn;
    private Button saveBtn;

    static {
        initStaticParts();
    }

    // 点击事件采集所需的切点信息
    private static void initStaticParts() {
        Factory factory = new Factory("AddMasterCardActivity.java", AddMasterCardActivity.class);
        onItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick",
                        "com.beltezo.sms.ui.message.mastersecondarycard.AddMasterCardActivity",
                        "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "",
                        "void"), 87);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.beltezo.sms.ui.message.mastersecondarycard.AddMasterCardActivity",
                        "android.view.View", "v", "", "void"), 136);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_master_second_card_activity);
        bindViews();
        bindListeners();
        initViews();
    }

    private void bindViews() {
        backBtn = (Button) findViewById(R.id.back_btn);
        titleTv = (TextView) findViewById(R.id.title_tv);
        rightBtn = (Button) findViewById(R.id.right_btn);
        cardListView = (ListView) findViewById(R.id.card_lv);
        saveBtn = (Button) findViewById(R.id.save_btn);
    }

    private void bindListeners() {
        backBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        cardListView.setOnItemClickListener(this);
    }

    private void initViews() {
        titleTv.setText("添加主卡");
        rightBtn.setText("确定");

        Intent intent = getIntent();
        String[] cardArray = intent.getStringArrayExtra("cardArray");
        List<MasterSecondaryCardItem> cardList = MasterSecondaryCardItem.parseCards(cardArray);
        CardListAdapter cardListAdapter = new CardListAdapter(this, 0, cardList);
        // Multiple-choice mode makes the ListView keep the checked positions that
        // returnCheckedCards reads; with no choice mode, getCheckedItemPositions returns null.
        cardListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        cardListView.setAdapter(cardListAdapter);
        ListViewHelper.setListViewHeight(cardListView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JoinPoint joinPoint = Factory.makeJP(onItemClickStaticPart, this, this,
                new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
        try {
            // The ListView has already updated its own checked state for this position; this only
            // toggles the row's CheckedTextView and swaps its drawable to match.
            CheckedTextView checkedTextView = view
                    .findViewById(R.id.master_second_card_ctv);
            checkedTextView.toggle();
            if (checkedTextView.isChecked()) {
                checkedTextView.setCheckMarkDrawable(R.drawable.check_on);
            } else {
                checkedTextView.setCheckMarkDrawable(R.drawable.check_off);
            }
        } finally {
            ViewClickAspectJ.aspectOf().onItemClickForAdapterView(joinPoint);
        }
    }

    private void returnCheckedCards() {
        Intent intent = new Intent();
        // The sparse array can hold positions whose value is false. For example, tick 0 and 2,
        // then untick 0: the keys are {0,2} and the values {false,true}, so the list becomes [2].
        SparseBooleanArray checkedArray = cardListView.getCheckedItemPositions();
        int arraySize = checkedArray.size();
        if (arraySize > 0) {
            ArrayList<Integer> checkedPositionList = new ArrayList<Integer>();
            for (int i = 0; i < arraySize; ++i) {
                if (checkedArray.valueAt(i)) {
                    checkedPositionList.add(checkedArray.keyAt(i));
                }
            }
            // The extra is added only if at least one position is ticked, so an empty selection
            // looks the same as a cancel.
            if (checkedPositionList.size() > 0) {
                intent.putIntegerArrayListExtra("checkedList", checkedPositionList);
            }
        }
        // Saving uses the same result code as cancelAndFinish; only the extra distinguishes the
        // two.
        setResult(Activity.RESULT_CANCELED, intent);
    }

    private void saveAndFinish() {
        returnCheckedCards();
        finish();
    }

    private void cancelAndFinish() {
        Intent data = new Intent();
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // cancelAndFinish already sets the result and finishes, so the back key is not passed on
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelAndFinish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.back_btn:
                    cancelAndFinish();
                    break;

                // The save button and the title-bar right button do the same thing.
                case R.id.save_btn:
                case R.id.right_btn:
                    saveAndFinish();
                    break;

                default:
                    break;
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    @Override
    protected void setFlurryParam(Map<String, String> params) {
        // Adds this screen's name to the analytics parameters that the base activity collects.
        params.put("ActivityName", "AddMasterCardActivity");
    }
}
