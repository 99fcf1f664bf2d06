/*
 * Lists a bank's service phone numbers and opens the dialer for the one that is tapped. onCreate
 * injects bankId before loadData, which fills the list with the numbers for that id. loadData also
 * starts LoadTitleTask, which looks up the bank name and then replaces the generic title. Tapping
 * an item reads its number through the same adapter that fills the list.
 */
package com.beltezo.sms.ui.banktel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import java.util.List;
import java.util.Map;

import unnamed.AsyncBackgroundTask;
import unnamed.BankHelper;
import unnamed.BankTelAdapter;
import unnamed.BankTelRepository;
import unnamed.TimeStringProvider;

@Route(path = "/app/bankTelActivity")
public class BankTelActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Button backButton;
    private TextView titleView;
    private Button rightButton;
    private ListView bankTelListView;
    /**
     * Holds the activity itself and is used for the adapter and the dial intent.
     */
    private Context context = this;
    private BankTelAdapter adapter;

    //Activity参数
    @Autowired(name = "BankId")
    protected long bankId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.banktel_activity);
        ARouter.getInstance().inject(this);
        findViews();// 初始化View
        setListeners();// 设置监听
        loadData();
    }

    private void findViews() {
        this.backButton = (Button) findViewById(R.id.back_btn);
        this.titleView = (TextView) findViewById(R.id.title_tv);
        this.rightButton = (Button) findViewById(R.id.right_btn);
        this.bankTelListView = (ListView) findViewById(R.id.banktel_lv);
    }

    private void loadData() {
        titleView.setText("服务电话");
        rightButton.setVisibility(View.INVISIBLE);
        // The numbers are queried on the calling thread; only the title lookup is passed to the
        // task.
        List<BankTelRepository.BankTel> bankTels = BankTelRepository.queryBankTels(bankId);
        adapter = new BankTelAdapter(context, bankTels);
        bankTelListView.setAdapter(adapter);
        // The generic title stays visible until the task delivers the bank name.
        new LoadTitleTask().execute();
    }

    /**
     * Turns bankId into a bank name off the main flow, then writes it into the title in
     * onPostExecute.
     */
    class LoadTitleTask extends AsyncBackgroundTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            // bankId is passed through formatBankCode before the bank name lookup.
            return BankHelper.getBankName(TimeStringProvider.getInstance().formatBankCode(bankId));
        }

        @Override
        protected void onPostExecute(String bankName) {
            super.onPostExecute(bankName);
            titleView.setText(bankName + "服务电话");
        }
    }

    private void setListeners() {
        this.backButton.setOnClickListener(this);
        this.bankTelListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's list, which was built from the queried numbers.
        BankTelRepository.BankTel curBankTel = adapter.getItemAt(position);
        // The dial action opens the dialer with the number filled in and does not place the call
        // itself.
        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + curBankTel.tel));
        // Starts the dialer as a new task.
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(phoneIntent);
    }

    @Override
    public void setFlurryParam(Map<String, String> params) {
        params.put("ActivityName", "BankTelActivity");
    }

}
