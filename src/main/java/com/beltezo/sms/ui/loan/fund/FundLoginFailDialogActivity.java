/*
 * Shows a centered, screen-wide, dialog-style activity that lists failure reasons and action
 * buttons, all built from a JSON string passed through the routed "data" extra. onCreate sets the
 * dialog flag, inflates the layout, injects the extra, sizes the window and grabs the two
 * containers, in that order. It then parses the JSON into a ConfigData, with "buttons" becoming
 * Detail items and "reasons" becoming Label entries, and inflates one row per entry. Each button's
 * click action is chosen by its numeric type, and most actions end by closing the dialog.
 */
package com.beltezo.sms.ui.loan.fund;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigData;
import unnamed.ConfigData.Detail;
import unnamed.ConfigData.Label;
import unnamed.CollectionUtils;
import unnamed.Logger;
import unnamed.RouteNavigator;
import unnamed.StringUtils;

/**
 * @description 公积金登录失败对话框
 */
@Route(path = "/app/fundLoginFailDialogActivity")
public class FundLoginFailDialogActivity extends BaseActivity {

    public static final String TAG = FundLoginFailDialogActivity.class.getSimpleName();

    /**
     * Filled by ARouter.inject in onCreate; expected to be a JSON object with optional "buttons"
     * and "reasons" arrays.
     */
    @Autowired(name = "data")
    protected String dataJson;

    /**
     * Created before any parsing, so it is non-null after parseDialogData even when the JSON is
     * malformed; its lists stay unset when the arrays are missing or empty.
     */
    private ConfigData dialogData;
    private LinearLayout problemContainer;
    private LinearLayout buttonContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already true while the base class's
        // onCreate runs.
        isDialog = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fund_login_fail_dialog_activity);
        // Injection must come before parseDialogData, which reads dataJson.
        ARouter.getInstance().inject(this);
        initWindow();
        initViews();
        parseDialogData();
        showDialogContent();
    }

    private void initWindow() {
        // 设置对话框显示的位置、大小
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(d);
        // The dialog width equals the display width in pixels, e.g. 1080 px on a 1080 px-wide
        // screen; the height keeps its layout value.
        lp.width = d.widthPixels;
        window.setAttributes(lp);
        setFinishOnTouchOutside(true);  //点外部可关闭
        window.setWindowAnimations(R.style.dialogWindowAnim);  // 添加动画
    }

    private void initViews() {
        problemContainer = (LinearLayout) findViewById(R.id.problem_container_ll);
        buttonContainer = (LinearLayout) findViewById(R.id.button_container_ll);
    }

    /**
     * 解析传过来的json数据
     */
    private void parseDialogData() {
        try {
            dialogData = new ConfigData();
            // Malformed JSON throws JSONException, caught below, which leaves dialogData with no
            // lists so showDialogContent closes the activity.
            JSONObject jsonObject = new JSONObject(dataJson);
            JSONArray btnArray = jsonObject.optJSONArray("buttons");
            JSONArray problemArray = jsonObject.optJSONArray("reasons");
            if (btnArray != null && btnArray.length() > 0) {
                List<Detail> items = new ArrayList<>();
                for (int index = 0; index < btnArray.length(); index++) {
                    JSONObject object = btnArray.optJSONObject(index);
                    Detail detail = new Detail();
                    // "type" later selects the click action in addButtonItem; a missing field
                    // yields 0, which matches no case, so that button does nothing.
                    detail.setId(object.optInt("type"));
                    detail.setSortOrder(object.optInt("priority"));
                    detail.setTitle(object.optString("text"));
                    detail.setUrl(object.optString("url"));
                    // Items keep the JSON array order; priority is stored as sortOrder but nothing
                    // here sorts by it.
                    items.add(detail);
                }
                dialogData.setItems(items);
            }

            if (problemArray != null && problemArray.length() > 0) {
                List<Label> labels = new ArrayList<>();
                for (int index = 0; index < problemArray.length(); index++) {
                    JSONObject object = problemArray.optJSONObject(index);
                    Label label = new Label();
                    // "title" becomes the row's first line and "text" the second line.
                    label.setKey(object.optString("title"));
                    label.setValue(object.optString("text"));
                    labels.add(label);
                }
                dialogData.setLabels(labels);
            }
        } catch (JSONException e) {
            Logger.log(e);
        }
    }

    private void showDialogContent() {
        // With both lists empty, finish() is requested, and the loops below then add nothing
        // because both lists are empty.
        if (CollectionUtils.isEmpty(dialogData.getLabels())
                && CollectionUtils.isEmpty(dialogData.getItems())) {
            Logger.log(TAG, "参数为空");
            finish();
        }
        if (CollectionUtils.isNotEmpty(dialogData.getLabels())) {
            for (Label label : dialogData.getLabels()) {
                addProblemItem(label);
            }
        }
        if (CollectionUtils.isNotEmpty(dialogData.getItems())) {
            for (Detail detail : dialogData.getItems()) {
                addButtonItem(detail);
            }
        }
    }

    /**
     * 添加问题条目
     *
     * @param label label
     */
    private void addProblemItem(Label label) {
        // Each reason gets its own inflated row appended to problemContainer in list order.
        View itemView = View.inflate(mContext, R.layout.fund_problem_item, null);
        TextView firstTitleTv = (TextView) itemView.findViewById(R.id.title_tv);
        TextView secondTitleTv = (TextView) itemView.findViewById(R.id.second_title_tv);
        firstTitleTv.setText(label.getKey());
        secondTitleTv.setText(label.getValue());
        problemContainer.addView(itemView);
    }

    /**
     * 添加底部按钮条目
     *
     * @param detail Detail
     */
    private void addButtonItem(final Detail detail) {
        View itemView = View.inflate(mContext, R.layout.fund_button_item, null);
        TextView titleTv = (TextView) itemView.findViewById(R.id.title_tv);
        titleTv.setText(detail.getTitle());
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 opens the url in the web browser when it is non-empty and then closes;
                // types 2 and 4 only close; type 3 opens help feedback and then closes; any other
                // type leaves the dialog open. For example, {"type":3,"text":"..."} opens help
                // feedback.
                switch (detail.getId()) {
                    case 1:
                        if (StringUtils.isNotEmpty(detail.getUrl())) {
                            ApplyCardAndLoanWebBrowserActivity.navigateTo(FundLoginFailDialogActivity.this, detail.getUrl());
                            finish();
                        } else {
                            finish();
                        }
                        break;
                    case 2:
                        finish();
                        break;
                    case 3:
                        RouteNavigator.openHelpFeedback(mContext);
                        finish();
                        break;
                    case 4:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        buttonContainer.addView(itemView);
    }
}
