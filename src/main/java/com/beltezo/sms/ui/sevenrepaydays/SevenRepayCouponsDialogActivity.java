/*
 * A bottom-anchored dialog activity that shows the repayment coupons passed in under "couponList"
 * and lets the user toggle each one's checked flag. A tap on a row flips the flag on the shared
 * coupons list and redraws through SevenRepayCouponAdapter. The complete button sends that same
 * list back with RESULT_OK and closes. The other buttons open an introduction web page, route to a
 * coupon listing, or close without a result. Every onClick pass is reported to ViewClickAspectJ
 * through a join point built from a static part that is prepared once when the class loads.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.info.RepayCouponInfo;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.InstructionUrls;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Logger;
import unnamed.RouteNavigator;
import unnamed.SevenRepayCouponAdapter;

public class SevenRepayCouponsDialogActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Describes the onClick method signature; it is built once in the static block and reused for
	 * every click.
	 */
	private static JoinPoint.StaticPart joinPoint = null;
    private TextView introductionView;
    private ListView couponListView;
    private LinearLayout showAllLayout;
    private Button completeButton;
    private Button backButton;
    private List<RepayCouponInfo> coupons = new ArrayList<>();
    private SevenRepayCouponAdapter couponAdapter;

    static {
        initJoinPoints();
    }

    // 点击统计所需的切点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SevenRepayCouponsDialogActivity.java", SevenRepayCouponsDialogActivity.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.sevenrepaydays.SevenRepayCouponsDialogActivity",
                "android.view.View", "view", "", "void"), 120);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置当前Activity为弹出框模式
        super.isDialog = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seven_repay_coupons_dialog_activity);

        initWindow();
        findViews();
        loadCoupons();
        bindListeners();
    }

    private void findViews() {
        introductionView = (TextView)findViewById(R.id.use_introduction_tv);
        couponListView = (ListView)findViewById(R.id.repay_coupons_lv);
        showAllLayout = (LinearLayout)findViewById(R.id.show_all_coupon_ll);
        completeButton = (Button)findViewById(R.id.complete_btn);
        backButton = (Button)findViewById(R.id.back_btn);
    }

    @SuppressWarnings("unchecked")
	private void loadCoupons() {
        try{
            // The cast replaces the initial empty list. If the extra is absent it yields null,
            // which the adapter then receives, and any exception here is only logged.
            coupons = (List<RepayCouponInfo>)getIntent().getSerializableExtra("couponList");
            couponAdapter = new SevenRepayCouponAdapter(mContext,coupons);
            couponListView.setAdapter(couponAdapter);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void bindListeners() {
        introductionView.setOnClickListener(this);
        showAllLayout.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        couponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    RepayCouponInfo info = coupons.get(position);
                    // Flips the clicked coupon in place. Because the same object sits in coupons,
                    // this changed flag is what complete_btn later sends back.
                    info.setCheck(!info.isCheck());
                    coupons.set(position,info);
                    // Redraws so the row shows its flipped check state.
                    couponAdapter.notifyDataSetChanged();
                    if(info.isCheck()){
                        //选中

                    } else {
                        // 未选中

                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
    }

    private void initWindow() {
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // The window is anchored to the bottom, stretched to the screen width, set to finish on an
        // outside touch and given the dialog animation style.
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

    @Override
    public void onClick(View view) {
        // Created before the try so the finally block can report the click even when a handler
        // throws.
        JoinPoint joinPoints = Factory.makeJP(joinPoint , this, this, view);
	try{	
        switch (view.getId()){
            case R.id.use_introduction_tv:
                ApplyCardAndLoanWebBrowserActivity.navigateTo(mContext, InstructionUrls.intro1Url);
                break;
            case R.id.show_all_coupon_ll:
            	RouteNavigator.openBondCenterFrom(mContext,2);
                break;
            case R.id.complete_btn:
                // 返回数据
                Intent intent = new Intent();
                // Returns the whole list, checked and unchecked coupons alike, under the same key
                // it arrived with.
                intent.putExtra("couponList",(Serializable)coupons);
                this.setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.back_btn:
                // Closes without calling setResult, so the caller receives Android's default
                // RESULT_CANCELED.
                finish();
                break;
        }
      } finally {
        // Runs for every click, including ids the switch does not handle.
        ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoints);
      }
    }
}
