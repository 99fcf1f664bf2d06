/*
 * Lets the user pick secondary cards for the card named in the "cardNo" extra, from the cards in
 * the "cardArray" extra, shown as a multi-choice list. initViews reads the extras, sets the title
 * and fills a CardListAdapter. An item click flips the row's check mark. Save or right returns the
 * ticked positions under "checkedList", together with the received "relation" value. Back or the
 * back key returns an empty intent. Both paths return RESULT_FIRST_USER, so the caller has to
 * inspect the extras. Clicks and item clicks are reported to the click-collection aspect.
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
 * 添加副卡界面
 *
 */
public class AddSecondCardActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Static parts for the two listener methods, built once in the static initializer and used to
     * create a JoinPoint on each call.
     */
    private static JoinPoint.StaticPart onItemClickStaticPart = null;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private Button backBtn;
    private TextView titleTv;
    private Button rightBtn;
    private ListView cardListView;
    private Button saveBtn;

    /**
     * Used only in the title; if the extra is absent, string concatenation shows it as "null".
     */
    private String cardNo;

    /**
     * Not used here; it is handed back unchanged to the caller along with the selection.
     */
    private String relation;

    static {
        initStaticParts();
    }

    // 点击事件采集所需的切点信息
    private static void initStaticParts() {
        Factory factory = new Factory("AddSecondCardActivity.java", AddSecondCardActivity.class);
        onItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick",
                        "com.beltezo.sms.ui.message.mastersecondarycard.AddSecondCardActivity",
                        "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "",
                        "void"), 89);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.beltezo.sms.ui.message.mastersecondarycard.AddSecondCardActivity",
                        "android.view.View", "v", "", "void"), 130);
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
        Intent intent = getIntent();
        cardNo = intent.getStringExtra("cardNo");
        relation = intent.getStringExtra("relation");
        String[] cardArray = intent.getStringArrayExtra("cardArray");

        titleTv.setText("添加" + cardNo + "的副卡");
        rightBtn.setText("确定");

        List<MasterSecondaryCardItem> cardList = MasterSecondaryCardItem.parseCards(cardArray);
        CardListAdapter cardListAdapter = new CardListAdapter(this, 0, cardList);
        // Multiple-choice mode makes the ListView track the checked positions read in
        // returnCheckedCards; without it, getCheckedItemPositions returns null.
        cardListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        cardListView.setAdapter(cardListAdapter);
        ListViewHelper.setListViewHeight(cardListView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JoinPoint joinPoint = Factory.makeJP(onItemClickStaticPart, this, this,
                new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
        try {
            // The ListView has already flipped its own checked state for this position; this only
            // keeps the row's CheckedTextView and drawable in step with it.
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
        // Positions that were ticked and later unticked stay in the array with a false value. For
        // example, keys {1,3} with values {true,false} give [1].
        SparseBooleanArray checkedArray = cardListView.getCheckedItemPositions();
        int arraySize = checkedArray.size();
        if (arraySize > 0) {
            ArrayList<Integer> checkedPositionList = new ArrayList<Integer>();
            for (int i = 0; i < arraySize; ++i) {
                if (checkedArray.valueAt(i)) {
                    checkedPositionList.add(checkedArray.keyAt(i));
                }
            }
            // relation is returned only together with a non-empty selection; an empty selection or
            // a cancel sends neither extra.
            if (checkedPositionList.size() > 0) {
                intent.putIntegerArrayListExtra("checkedList", checkedPositionList);
                intent.putExtra("relation", relation);
            }
        }
        // The same result code as cancelAndFinish, so an empty selection and a cancel look
        // identical to the caller.
        setResult(Activity.RESULT_FIRST_USER, intent);
    }

    private void saveAndFinish() {
        returnCheckedCards();
        finish();
    }

    private void cancelAndFinish() {
        Intent data = new Intent();
        setResult(Activity.RESULT_FIRST_USER, data);
        finish();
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // cancelAndFinish already sets the result and finishes, so the back key is not passed to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelAndFinish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void setFlurryParam(Map<String, String> params) {
        // Adds this screen's name to the analytics parameters that the base activity collects.
        params.put("ActivityName", "AddSecondCardActivity");
    }
}
