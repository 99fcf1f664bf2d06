package com.beltezo.sms.ui.cardniuloan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;
import com.fenritra.base.ui.base.BasePageStayActivity;
import com.fenritra.cardniuborrow.model.ListProductResult;
import com.fenritra.cardniuborrow.model.info.ProductInfo;
import com.fenritra.cardniuborrow.model.vo.LoanEntranceVo;
import com.fenritra.cardniuborrow.ui.FenritraLoanActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AmountUtils;
import unnamed.CreditCenterCardAdapter;
import unnamed.LoanButtonClickListener;
import unnamed.ProductListTask;
import unnamed.RouteNavigator;
import unnamed.StringUtils;
import unnamed.TitleBar;
import unnamed.ToastUtil;
import unnamed.ViewUtils;

/**
 * The credit centre: the loan products open to the user, each with the amount the user may borrow
 * (ProductListTask), and the total. A product's button opens its loan: the app's own loan flow
 * (FenritraLoanActivity) or the product's page. Pulling down asks the server to estimate again.
 * Signed out, the screen offers the login and loads again once the user is signed in.
 */
public class CreditCenterActivity extends BasePageStayActivity {

    public static final String EXTRA_NAV = "nav";

    /** The app's own loan product, which FenritraLoanActivity runs. */
    static final String OWN_PRODUCT_CODE = "cardniuloan";

    static final String CODE_NOT_LOGGED_IN = "800001";
    static final String CODE_NOT_WHITELISTED = "-700";

    private static final String EVENT_LOGIN_SUCCESS = "com.beltezo.userLoginSuccess";
    private static final int REQUEST_LOGIN = 9001;

    private SwipeRefreshLayout refreshLayout;
    private ListView productListView;
    private TextView totalView;
    private View messageLayout;
    private TextView messageView;
    private Button actionButton;
    private View loadingView;
    private CreditCenterCardAdapter adapter;
    private ProductListTask task;
    private String nav;

    public static Intent createIntent(Context context, String nav) {
        Intent intent = new Intent(context, CreditCenterActivity.class);
        intent.putExtra(EXTRA_NAV, nav);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_center_activity);
        nav = getIntent().getStringExtra(EXTRA_NAV);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("授信中心");

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.credit_center_refresh_srl);
        productListView = (ListView) findViewById(R.id.credit_center_product_lv);
        messageLayout = findViewById(R.id.credit_center_message_ll);
        messageView = (TextView) findViewById(R.id.credit_center_message_tv);
        actionButton = (Button) findViewById(R.id.credit_center_action_btn);
        loadingView = findViewById(R.id.data_loading_pb);

        totalView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        totalView.setPadding(padding, padding, padding, padding / 2);
        totalView.setTextSize(14);
        productListView.addHeaderView(totalView, null, false);
        adapter = new CreditCenterCardAdapter(this, new ArrayList<ProductInfo>());
        adapter.setListener(new CreditCenterCardAdapter.OnProductSelectedListener() {
            @Override
            public void onProductSelected(ProductInfo product) {
                openProduct(product);
            }
        });
        productListView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProducts(true);
            }
        });
        ViewUtils.show(loadingView);
        loadProducts(false);
    }

    @Override
    protected void onDestroy() {
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    private void loadProducts(boolean forceRefresh) {
        if (task != null) {
            task.cancel(true);
        }
        task = new ProductListTask(forceRefresh) {
            @Override
            protected void handleResult(ListProductResult<ProductInfo, Object> result) {
                super.handleResult(result);
                if (!isFinishing()) {
                    showResult(result);
                }
            }
        };
        task.execute();
    }

    void showResult(ListProductResult<ProductInfo, Object> result) {
        ViewUtils.hide(loadingView);
        refreshLayout.setRefreshing(false);
        List<ProductInfo> products = result != null && result.isSuccessCode() ? result.getProduct() : null;
        if (products != null && !products.isEmpty()) {
            BigDecimal total = result.getTotalAmount() == null ? BigDecimal.ZERO : result.getTotalAmount();
            totalView.setText("预估可借总额度(元)  " + AmountUtils.formatMoney(total.doubleValue()));
            adapter.setItems(products);
            ViewUtils.hide(messageLayout);
            ViewUtils.show(refreshLayout);
            return;
        }
        ViewUtils.hide(refreshLayout);
        ViewUtils.show(messageLayout);
        if (result == null) {
            messageView.setText("信息获取失败，请稍候再试。");
            actionButton.setText("重试");
        } else if (CODE_NOT_LOGGED_IN.equals(result.getRetCode())) {
            messageView.setText("登录后查看您可借的额度");
            actionButton.setText("去登录");
        } else if (CODE_NOT_WHITELISTED.equals(result.getRetCode())) {
            messageView.setText("暂无可申请的借款产品");
            actionButton.setText("知道了");
        } else if (result.isSuccessCode()) {
            messageView.setText("暂无可申请的借款产品");
            actionButton.setText("刷新");
        } else {
            messageView.setText(StringUtils.isEmpty(result.getRetMsg()) ? "信息获取失败，请稍候再试。" : result.getRetMsg());
            actionButton.setText("重试");
        }
        actionButton.setOnClickListener(new LoanButtonClickListener(this, result));
    }

    /** The message's button: log in, leave (no products for this user), or load again. */
    public void onListProductClick(ListProductResult result, View view) {
        String code = result == null ? null : result.getRetCode();
        if (CODE_NOT_LOGGED_IN.equals(code)) {
            RouteNavigator.navigateToLogin(this, REQUEST_LOGIN);
        } else if (CODE_NOT_WHITELISTED.equals(code)) {
            finish();
        } else {
            ViewUtils.hide(messageLayout);
            ViewUtils.show(loadingView);
            loadProducts(false);
        }
    }

    /** A product's button: the app's own loan, or the product's page. */
    void openProduct(ProductInfo product) {
        if (OWN_PRODUCT_CODE.equals(product.getProductCode())) {
            LoanEntranceVo entrance = new LoanEntranceVo();
            entrance.setProductCode(product.getProductCode());
            entrance.setProductName(product.getProductName());
            entrance.setNav(nav);
            startActivity(FenritraLoanActivity.buildIntent(this, entrance));
        } else if (StringUtils.isNotEmpty(product.getRef())) {
            ApplyCardAndLoanWebBrowserActivity.navigateTo(this, product.getRef());
        } else {
            ToastUtil.showToast("该产品暂不支持申请");
        }
    }

    @Override
    protected void dataRefresh(String action, Bundle data) {
        if (EVENT_LOGIN_SUCCESS.equals(action)) {
            ViewUtils.hide(messageLayout);
            ViewUtils.show(loadingView);
            loadProducts(false);
        }
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{EVENT_LOGIN_SUCCESS};
    }

    @Override
    protected String getStayPageName() {
        return null;
    }
}
