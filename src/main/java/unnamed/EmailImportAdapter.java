/*
 * Binds each EmailImportItem to a list row that shows a bank display name with a formatted account
 * value, the latest import time and a type label. Row views are recycled through a ViewHolder kept
 * in each view's tag. Rows are inflated from getResource() through getInflater(), and each item's
 * id comes from the item itself rather than from its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.sms.R;

public class EmailImportAdapter extends ArrayAdapter<EmailImportItem> {
    protected EmailImportAdapter() {
        super(null, 0);
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent, int viewType) {
        EmailImportItem info = getItem(position);

        ViewHolder vh = null;
        // A fresh row is inflated only when no recycled view is offered. Its four views are looked
        // up once and stored as the tag, so later binds skip findViewById.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = getInflater().inflate(getResource(), null, false);
            vh.emailTv = (TextView) convertView.findViewById(R.id.email_tv);
            vh.countTipsTv = (TextView) convertView.findViewById(R.id.import_mailbill_numbert_tips_tv);
            vh.latestTimeTv = (TextView) convertView.findViewById(R.id.lastest_mail_import_time_tv);
            vh.arrowIv = (ImageView) convertView.findViewById(R.id.import_arrow);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        String bankName = info.getBankName();

        String showName = BankHelper.getBankName(bankName);
        // Two spaces separate the display name from the formatted account.
        vh.emailTv.setText(showName + "  " + AmountFormatter.format(info.getAccount()));

        //导入时间
        long importTime = info.getLatestTime();
        // A latest time of 0 hides the tips view; any other value shows the formatted date. Both
        // branches set visibility because a recycled row may carry the other state.
        if (importTime == 0) {
            vh.countTipsTv.setVisibility(View.GONE);
        } else {
            vh.countTipsTv.setVisibility(View.VISIBLE);
            vh.countTipsTv.setText(DateUtils.formatDate(importTime));
        }

        //更新条数
        info.getCount();

        String tips = "";
        // The label comes from BillTypeHelper for recognised bank names and is the bank name
        // itself for the one literal case. Otherwise it stays empty, which also clears any label
        // left on a recycled row.
        if (BankHelper.isBankName(bankName)) {
            tips = BillTypeHelper.getTypeName(0, bankName);
        } else if ("京东白条".equals(bankName)) {
            tips = "京东白条";
        }

        // The arrow is hidden for provident-fund accounts, matched either by the literal name or
        // by BankHelper.isProvidentFund.
        if ("住房公积金".equals(bankName) || BankHelper.isProvidentFund(bankName)) {
            vh.arrowIv.setVisibility(View.GONE);
        }
        vh.latestTimeTv.setText(tips);


        return convertView;
    }

    @Override
    public long getItemId(int position) {
        EmailImportItem info = getItem(position);
        return info.getId();
    }

    class ViewHolder {
        protected TextView emailTv;
        protected TextView countTipsTv;
        protected TextView latestTimeTv;
        protected ImageView arrowIv;

        private ViewHolder() {
        }
    }
}
