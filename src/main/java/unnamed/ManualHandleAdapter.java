/*
 * Lists credit cards whose repayment is not finished. Each row shows the bank name with the card's
 * last four digits, the amount to repay, and an Alipay or WeChat icon chosen by the repay way
 * type. Tapping the pay area opens ManualRepayDialogActivity for that card account, with a flag
 * for which app to use. Child views are cached in a ViewHolder tag and rebound on every getView
 * call.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.ManualRepayDialogActivity;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.ManualHandleVo;

import java.util.List;

/**
 * Desc：还款未完成的信用卡列表适配器
 */
public class ManualHandleAdapter extends BaseAdapter {
	private List<ManualHandleVo> items;
	private LayoutInflater inflater;
	/**
	 * Held as an Activity because ManualRepayDialogActivity.launch is given it on tap.
	 */
	private Activity activity;

	public ManualHandleAdapter(Activity activity,
			List<ManualHandleVo> items) {
		this.activity = activity;
		this.items = items;
		this.inflater = LayoutInflater.from(this.activity);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemVo(position);
	}
	
	public ManualHandleVo getItemVo(int row) {
		return this.items.get(row);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ManualHandleVo vo = getItemVo(position);
		ViewHolder holder = null;
		
		if(convertView == null) {
			convertView = this.inflater.inflate(R.layout.one_touch_clear_manual_handle_item, parent, false);
			holder = new ViewHolder();
			holder.cardNameTv = (TextView) convertView.findViewById(R.id.card_name_tv);
			holder.amountTv = (TextView) convertView.findViewById(R.id.amount_tv);
			holder.setPayOverLl = (LinearLayout) convertView.findViewById(R.id.set_pay_over_ll);
			holder.setPayOverTv = (TextView) convertView.findViewById(R.id.set_pay_over_tv);
			holder.goToPayLl = (LinearLayout) convertView.findViewById(R.id.go_to_pay_ll);
			holder.goToPayIv = (ImageView) convertView.findViewById(R.id.go_to_pay_iv);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		bindViewHolder(holder, vo);
		return convertView;
	}

	private void bindViewHolder(final ViewHolder holder, final ManualHandleVo vo) {
		holder.cardNameTv.setText(formatCardTitle(vo.getCreditBankName(), vo.getCreditCardNo()));
		holder.amountTv.setText(String.format("还款%s", vo.getRepayAmount()));
		int repayType = vo.getRepayWayType();
		// Type 1 means Alipay; any other value, unknown ones included, shows the WeChat icon.
		if(repayType == 1) {
			holder.goToPayIv.setBackgroundResource(R.drawable.alipay_icon);
		}else {//微信
			holder.goToPayIv.setBackgroundResource(R.drawable.wechat_pay_icon);
		}
		// Listeners are replaced on every bind, so a recycled row acts on the item it now shows
		// and not on the one it was built for.
		holder.setPayOverLl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clearHolder(vo, holder);
			}
		});
	
		holder.goToPayLl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reads the type again at tap time. The flag passed to launch is true for Alipay
				// and false for every other type, which matches the icon rule above.
				int repayType = vo.getRepayWayType();
				if(repayType == 1) {
					// 调起支付宝APP
					ManualRepayDialogActivity.launch(activity, vo.getCardAccountId(), true);
				}else {
					// 调起微信APP
					ManualRepayDialogActivity.launch(activity, vo.getCardAccountId(), false);
				}
			}
		});
	}
	
	class ViewHolder {
		private TextView cardNameTv; // 卡名称
		private TextView amountTv; // 还款金额
		private LinearLayout setPayOverLl; // 设置已还款
		private TextView setPayOverTv; // 设置已还款
		private LinearLayout goToPayLl; // 调到支付App
		private ImageView goToPayIv; // 支付App图标
	}
	
	private void clearHolder(ManualHandleVo vo, ViewHolder holder) {
	}
	
	/**
	 * Joins the two parts with no separator: the bank's display name is followed directly by the
	 * four digits returned for the card number.
	 */
	private String formatCardTitle(String bankName, String cardNo) {
		return BankHelper.getBankName(bankName) + lastFourDigits(cardNo);
	}
	
	private String lastFourDigits(String cardNo) {
		return AccountManager.getRepayProvider().getLastFourDigitalNum(cardNo);
	}
}
