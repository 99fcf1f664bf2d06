/*
 * Shows three grids of selectable records (credit, loan and life-payment lists), each filled from
 * PeriodicConfigManager or, when that list is empty, from built-in defaults. Each grid's selection
 * lives in a HashMap keyed by grid position, and the same map is handed to that grid's adapter.
 * Item taps toggle map entries and call refreshSelectedCount, which redraws the three counters
 * and, in guide mode, enables the next button. The next button gathers the selected records,
 * stamps status codes on them and saves them on a worker thread. Both skip and next then open the
 * configured summary URL or, when it is empty, return to the loan home.
 */
package com.beltezo.sms.ui.guide.tiroguide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.beltezo.sms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.EventBus;
import unnamed.LoanHomeNavigator;
import unnamed.ToastUtil;
import unnamed.PeriodicConfigManager;
import unnamed.RecordService;
import unnamed.Record;
import unnamed.SelectFinanceAdapter;
import unnamed.StringUtils;
import unnamed.UrlParamBuilder;
import unnamed.UrlRouter;

/**
 * Routed by ARouter path; onClick handles only the skip text and the next button, while the grids
 * get their own item listeners.
 */
@Route(path = "/app/selectAddBillActivity")
public class SelectAddBillActivity extends BaseRefreshActivity implements View.OnClickListener {

    /**
     * 用于在新手引导过程选择了多少卡片
     */
    private int selectedCount = 0;

    private TextView creditSelectNumTv;
    private GridView creditGrid;
    private TextView loanSelectNumTv;
    private GridView loanGrid;
    private TextView lifeSelectNumTv;
    private GridView lifeGrid;
    private TextView skipTv;

    /**
     * 信用卡列表
     */
    private List<Record> creditItems;
    /**
     * 贷款列表
     */
    private List<Record> loanItems;
    /**
     * 生活缴费列表
     */
    private List<Record> lifeItems;

    /**
     * Keys are grid positions, which equal indexes into the matching item list, and values are the
     * same Record objects held in that list. The adapter gets this exact map, so a toggle shows
     * after notifyDataSetChanged.
     */
    private HashMap<Integer, Record> creditSelected = new HashMap<>();
    private HashMap<Integer, Record> loanSelected = new HashMap<>();
    private HashMap<Integer, Record> lifeSelected = new HashMap<>();

    private SelectFinanceAdapter creditAdapter;
    private SelectFinanceAdapter loanAdapter;
    private SelectFinanceAdapter lifeAdapter;
    /**
     * Set in initData; onClick and collectSelectedItems call getInstance again rather than reading
     * this field.
     */
    private PeriodicConfigManager config;
    /**
     * 该页面是否为新手引导页
     */
    private boolean newUserGuide;

    private Button nextPageBt;

    private TextView mainTextTv;

    private TextView secondTextTv;

    /**
     * Replaced by a fresh list on every next-button click before the save starts.
     */
    private List<Record> selectedItems = new ArrayList<>();


    /**
     * Sends no "newUserGuide" extra, so newUserGuide stays false and refreshSelectedCount never
     * changes the next button's enabled state.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectAddBillActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSystemBarColorTransparent(true);
        setContentView(R.layout.select_finance_service_activity);
        setSystemBarColor(Color.WHITE);
        // Must be read before initData, because refreshSelectedCount, called at the end of
        // initData, checks it.
        newUserGuide = getIntent().getBooleanExtra("newUserGuide", false);
        // Views must be found before listeners are bound and data is loaded, since both steps use
        // these fields.
        findViews();
        bindListeners();
        initData();

    }

    @Override
    protected String[] getObserverEventType() {
        // Same event name that closeAllAndFinish sends.
        return new String[] {"com.beltezo.sms.closeAllActivity"};
    }

    private void findViews() {
        creditSelectNumTv = (TextView) findViewById(R.id.credit_select_num_tv);
        creditGrid = (GridView) findViewById(R.id.credit_gv);
        loanSelectNumTv = (TextView) findViewById(R.id.loan_select_num_tv);
        loanGrid = (GridView) findViewById(R.id.loan_gv);
        lifeSelectNumTv = (TextView) findViewById(R.id.life_select_num_tv);
        lifeGrid = (GridView) findViewById(R.id.life_gv);
        skipTv = (TextView) findViewById(R.id.skip_tv);
        mainTextTv = findView(R.id.main_text_tv);
        secondTextTv = findView(R.id.seconde_text_tv);
        nextPageBt = findView(R.id.next_page_bt);
    }

    /**
     * Each list is copied into a new ArrayList. Only items coming from the config are scanned for
     * isDefaultSelected. For example, five primary items with positions 1 and 3 flagged give
     * creditSelected {1, 3} and a counter of "(2)".
     */
    private void initData() {
        // 信用卡列表加载数据
        config = PeriodicConfigManager.getInstance();
        if (CollectionUtils.isNotEmpty(config.getPrimaryItems())) {
            creditItems = new ArrayList<>(config.getPrimaryItems());
            for (int i = 0; i < creditItems.size(); i++) {
                if (creditItems.get(i).isDefaultSelected()) {
                    creditSelected.put(i, creditItems.get(i));
                }
            }
        } else {
            // Fallback items are not scanned, so nothing in this grid starts selected.
            creditItems = new ArrayList<>(defaultBankItems());
        }

        creditAdapter = new SelectFinanceAdapter(this, creditItems, creditSelected);
        creditGrid.setAdapter(creditAdapter);

        // 贷款列表加载数据
        if (CollectionUtils.isNotEmpty(config.getSecondaryItems())) {
            loanItems = new ArrayList<>(config.getSecondaryItems());
            for (int i = 0; i < loanItems.size(); i++) {
                if (loanItems.get(i).isDefaultSelected()) {
                    loanSelected.put(i, loanItems.get(i));
                }
            }
        } else {
            loanItems = new ArrayList<>(defaultLoanItems());
        }

        loanAdapter = new SelectFinanceAdapter(this, loanItems, loanSelected);
        loanGrid.setAdapter(loanAdapter);

        // 生活缴费列表加载数据
        if (CollectionUtils.isNotEmpty(config.getTertiaryItems())) {
            lifeItems = new ArrayList<>(config.getTertiaryItems());
            for (int i = 0; i < lifeItems.size(); i++) {
                if (lifeItems.get(i).isDefaultSelected()) {
                    lifeSelected.put(i, lifeItems.get(i));
                }
            }
        } else {
            lifeItems = new ArrayList<>(defaultLifeItems());
        }

        lifeAdapter = new SelectFinanceAdapter(this, lifeItems, lifeSelected);
        lifeGrid.setAdapter(lifeAdapter);
        // A label replaces the layout text only when it is non-empty.
        if (StringUtils.isNotEmpty(config.getSecondLabel())) {
            mainTextTv.setText(config.getSecondLabel());
        }
        if (StringUtils.isNotEmpty(config.getThirdLabel())) {
            secondTextTv.setText(config.getThirdLabel());
        }

        // Sets the first counter values and the next button's starting state from the
        // preselections.
        refreshSelectedCount();

    }

    private void bindListeners() {
        skipTv.setOnClickListener(this);
        nextPageBt.setOnClickListener(this);


        creditGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap on a selected position removes it and a tap on an unselected one adds it.
                // Two taps on the same cell therefore return to the starting state.
                if (creditSelected.containsKey(i)) {
                    creditSelected.remove(i);
                } else {
                    creditSelected.put(i, creditItems.get(i));
                }
                refreshSelectedCount();
                creditAdapter.notifyDataSetChanged();

            }
        });

        loanGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (loanSelected.containsKey(i)) {
                    loanSelected.remove(i);
                } else {
                    loanSelected.put(i, loanItems.get(i));
                }
                refreshSelectedCount();
                loanAdapter.notifyDataSetChanged();

            }
        });

        lifeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (lifeSelected.containsKey(i)) {
                    lifeSelected.remove(i);
                } else {
                    lifeSelected.put(i, lifeItems.get(i));
                }
                refreshSelectedCount();
                lifeAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 更新已选择的项目数据
     */
    private void refreshSelectedCount() {
        creditSelectNumTv.setText(String.format("(%s)", creditSelected.size()));
        loanSelectNumTv.setText(String.format("(%s)", loanSelected.size()));
        lifeSelectNumTv.setText(String.format("(%s)", lifeSelected.size()));
        // Sum over the three maps. For example, 2 credit + 0 loan + 1 life gives 3, which enables
        // next in guide mode. Outside guide mode the button keeps whatever state the layout gave
        // it.
        selectedCount = creditSelected.size() + loanSelected.size() + lifeSelected.size();
        if (newUserGuide) {
            if (selectedCount > 0) {
                nextPageBt.setEnabled(true);
            } else {
                nextPageBt.setEnabled(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.skip_tv:
                // Skip saves nothing and leaves the same way as the next button does.
                if (StringUtils.isNotEmpty(PeriodicConfigManager.getInstance().getSummary())) {
                    UrlRouter.openUrl(mActivity, PeriodicConfigManager.getInstance().getSummary());
                    finish();
                } else {
                    closeAllAndFinish();
                }
                break;
            case R.id.next_page_bt:
                // Stops repeat taps from starting a second save while the page is leaving.
                nextPageBt.setClickable(false);
                selectedItems = new ArrayList<>(collectSelectedItems());
                saveCardsInBackground(selectedItems);
                // selectedCount equals the size of the collected list, because each map entry
                // contributes one record.
                if (selectedCount != 0) {
                    ToastUtil.showToast(String.format("已为你快速添加%s张卡片", selectedCount));
                }
                // With a summary URL, only this activity finishes. Otherwise closeAllAndFinish
                // also closes the navigator's current activity and sends the close-all event.
                if (StringUtils.isNotEmpty(PeriodicConfigManager.getInstance().getSummary())) {
                    UrlRouter.openUrl(mActivity, PeriodicConfigManager.getInstance().getSummary());
                    finish();
                } else {
                    closeAllAndFinish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty list starts no thread. The thread keeps running after this activity finishes
     * and uses the Record objects passed to it.
     */
    private void saveCardsInBackground(final List<Record> records) {
        if (CollectionUtils.isNotEmpty(records)) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (Record record : records) {
                        // Type-1 records have their code's flag set to false before saving.
                        // Records are saved one by one in list order.
                        if (record.getType() == 1) {
                            UrlParamBuilder.setFlag(record.getCode(), false);
                        }
                        RecordService.getInstance().saveRecord(record);
                    }
                }
            }).start();

        }
    }

    /**
     * Finishes the activity the navigator tracks, if any, then sends the close-all event, opens
     * the loan home and finishes this page last.
     */
    private void closeAllAndFinish() {
        if (LoanHomeNavigator.getInstance().getCurrentActivity() != null) {
            LoanHomeNavigator.getInstance().getCurrentActivity().finish();
        }
        EventBus.send("com.beltezo.sms.closeAllActivity");
        LoanHomeNavigator.getInstance().openLoanHome(this);
        finish();
    }

    /**
     * Records are added in the order credit, loan, life. Within each map, HashMap iteration order
     * decides the order, not grid position.
     */
    private List<Record> collectSelectedItems() {
        List<Record> selectedList = new ArrayList<>();
        if (!creditSelected.isEmpty())
            selectedList.addAll(creditSelected.values());
        if (!loanSelected.isEmpty())
            selectedList.addAll(loanSelected.values());
        if (!lifeSelected.isEmpty())
            selectedList.addAll(lifeSelected.values());
        // Status codes are applied only to type-1 records whose code is a key in this map. For
        // example, a map of {"fql": 2} with record "fql" selected sets its status code to 2.
        // setStatusCode changes the shared Record that the item list also holds.
        HashMap<String, Integer> statusCodeMap = PeriodicConfigManager.getInstance().getStatusCodeMap();
        if (CollectionUtils.isNotEmpty(selectedList) && CollectionUtils.isNotEmpty(statusCodeMap)) {
            for (Record record : selectedList) {
                if (record.getType() == 1 && statusCodeMap.containsKey(record.getCode())) {
                    record.setStatusCode(statusCodeMap.get(record.getCode()));
                }
            }
        }
        return selectedList;
    }


    /**
     * 默认银行卡列表
     *
     * @return 返回银行卡列表
     */
    private List<Record> defaultBankItems() {
        // Fallback credit list. Every entry is built with 3 as its third argument.
        List<Record> items = new ArrayList<>();
        items.add(new Record("ICBC", "工商银行", 3));
        items.add(new Record("CCB", "建设银行", 3));
        items.add(new Record("ABC", "农业银行", 3));
        items.add(new Record("CMB", "招商银行", 3));
        items.add(new Record("BCOM", "交通银行", 3));
        items.add(new Record("BOC", "中国银行", 3));
        items.add(new Record("PINGAN", "平安银行", 3));
        items.add(new Record("CEB", "光大银行", 3));
        items.add(new Record("CNCB", "中信银行", 3));

        return items;
    }

    /**
     * 默认贷款列表
     *
     * @return 返回贷款列表
     */
    private List<Record> defaultLoanItems() {
        // Fallback loan list. Every entry is built with 1 as its third argument.
        List<Record> items = new ArrayList<>();
        items.add(new Record("fql", "分期乐", 1));
        items.add(new Record("sn", "苏宁任性付", 1));
        items.add(new Record("wyjr", "网易金融", 1));
        items.add(new Record("JDBT", "京东白条", 1));
        items.add(new Record("yrd", "宜人贷", 1));
        items.add(new Record("zljr", "招联金融", 1));
        items.add(new Record("qz", "钱站", 1));
        items.add(new Record("ppd", "拍拍贷", 1));
        items.add(new Record("paph", "平安普惠i贷", 1));
        return items;
    }

    /**
     * 默认生活缴费列表
     *
     * @return 返回生活缴费列表
     */
    private List<Record> defaultLifeItems() {
        // Fallback life-payment list. Every entry is built with 4 as its third argument, and its
        // first two arguments are equal.
        List<Record> items = new ArrayList<>();
        items.add(new Record("房贷", "房贷", 4));
        items.add(new Record("车贷", "车贷", 4));
        items.add(new Record("房租", "房租", 4));
        items.add(new Record("电费", "电费", 4));
        items.add(new Record("燃气费", "燃气费", 4));
        items.add(new Record("物业费", "物业费", 4));
        return items;
    }

    @Override
    public void receiveBackPressed() {
        // Back just closes this page. It saves nothing and does not open the summary URL or the
        // loan home.
        finish();
    }
}
