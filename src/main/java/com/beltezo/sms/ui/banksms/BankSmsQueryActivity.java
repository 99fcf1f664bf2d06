/*
 * Lists the SMS query services for one bank and opens the carrier picker for the tapped service.
 * The bank id arrives through ARouter injection. The list items are built from that id and the
 * device's operator type. A tap turns the adapter's item id into a service type and forwards it
 * with the bank id. Each tap is also reported to ViewClickAspectJ.
 */
package com.beltezo.sms.ui.banksms;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.util.List;
import java.util.Map;

import org.aspectj.runtime.internal.Conversions;
import unnamed.BankSmsQueryAdapter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.OperatorUtil;
import unnamed.QueryItemFactory;
import unnamed.RouteNavigator;
import unnamed.TitleBar;

@Route(path = "/app/bankSmsQueryActivity")
public class BankSmsQueryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private TitleBar titleBar;
    private ListView bankSmsListView;
    private BankSmsQueryAdapter adapter;

    @Autowired(name = "BankId")
    protected long bankId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banksms_query_activity);
        // Must run before loadData, which reads bankId.
        ARouter.getInstance().inject(this);
        initViews();
        setupListeners();
        loadData();
    }

    private void initViews() {
        titleBar = new TitleBar(mContext);
        bankSmsListView = (ListView) findViewById(R.id.banksms_query_lv);
    }

    private void setupListeners() {
        bankSmsListView.setOnItemClickListener(this);
    }

    private void loadData() {
        titleBar.setTitle("短信银行");
        // With bankId 0 no items are built, so the list stays empty and a tap can never reach
        // onItemClick, which dereferences adapter.
        if (0 != bankId) {
            int operatorType = OperatorUtil.getOperatorType(BankSmsQueryActivity.this);
            List<QueryItemFactory.QueryItem> queryItemList = QueryItemFactory.buildItems(bankId, operatorType);
            adapter = new BankSmsQueryAdapter(BankSmsQueryActivity.this, queryItemList);
            bankSmsListView.setAdapter(adapter);
        }
    }

    private static JoinPoint.StaticPart onItemClickJoinPoint = null;

    private static void createJoinPoints() {
        Factory Factory = new Factory("BankSmsQueryActivity.java", BankSmsQueryActivity.class);
        onItemClickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onItemClick", "com.beltezo.sms.ui.banksms.BankSmsQueryActivity", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 82);
    }

    static {
        createJoinPoints();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Built before the body so the aspect receives the same arguments the handler saw.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
        try {
            // The adapter's item id doubles as the service type; an item whose id is 4 is
            // forwarded as service type 4.
            int serviceType = (int) adapter.getItemId(position);
            RouteNavigator.openCarrierDialog(bankId, serviceType, "");
        } finally {
            ViewClickAspectJ.aspectOf().onItemClickForAdapterView(joinPoint);
        }
    }

    @Override
    public void setFlurryParam(Map<String, String> params) {
        // Tags the analytics parameters with this screen's name.
        params.put("ActivityName", "BankSmsQueryActivity");
    }

}
