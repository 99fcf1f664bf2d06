/*
 * Screen for seven-day repayment bills that are in progress. onCreate reads the intent, then finds
 * the views, loads the data and binds the listeners, in that order. The bill list and an entry
 * code come from the intent before any view work runs. Only the back button is wired: its click
 * closes the screen and is reported to ViewClickAspectJ in a finally block, through a join point
 * built from a statically prepared part.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayBillVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SevenRepayInProgressingActivity extends BaseActivity implements View.OnClickListener {
	private static JoinPoint.StaticPart joinPoint = null;
    private List<SevenRepayBillVo> bills;
    private Button backButton;
    private TextView titleView;
    private Button rightButton;
    private ListView billsListView;
    private RelativeLayout noDataLayout;
    /**
     * Entry code taken from the intent's "entry" extra, or 0 when it is absent.
     */
    private int entry;

    static {
        initJoinPoints();
    }

    // 点击统计所需的切点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SevenRepayInProgressingActivity.java", SevenRepayInProgressingActivity.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.sevenrepaydays.SevenRepayInProgressingActivity",
                "android.view.View", "v", "", "void"), 92);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seven_repay_in_progressing_activity);
        readIntent();
        findViews();
        loadData();
        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
    }

    private void readIntent() {
        // Unchecked cast of a Serializable extra; it yields null when billsInProgress is missing.
        bills = (List<SevenRepayBillVo>) getIntent().getSerializableExtra("billsInProgress");
        entry = getIntent().getIntExtra("entry", 0);
    }

    private void findViews() {
        backButton = (Button)findViewById(R.id.back_btn);
        titleView = (TextView)findViewById(R.id.title_tv);
        rightButton = (Button)findViewById(R.id.right_btn);
        billsListView = (ListView)findViewById(R.id.in_progress_bills_lv);
        noDataLayout = (RelativeLayout)findViewById(R.id.no_data_rl);
    }

    private void loadData() {
    }

    @Override
    public void onClick(View view) {
        // Created before the try so the finally block can report the click even if a handler
        // throws. Clicks on ids the switch ignores are still reported.
        JoinPoint joinPoints = Factory.makeJP(joinPoint , this, this, view);
	try{	
        switch (view.getId()){
            case R.id.back_btn:
                finish();
                break;
        }
      } finally {
        ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoints);
      }
    }
}
