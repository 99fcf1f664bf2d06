/*
 * Fills a list of bills whose card numbers may need completing. Each row shows the bank's icon and
 * name, then either the full card number grouped with spaces or a prompt to complete it that
 * carries the last four digits. Rows reuse child views cached in a ViewHolder tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayBillVo;

import java.util.List;

/**
 * Desc：补全卡号列表适配器
 */
public class CompleteCardnumAdapter extends BaseAdapter {
	private Context context;
	private List<SevenRepayBillVo> bills;

	public CompleteCardnumAdapter(Context context,
			List<SevenRepayBillVo> bills) {
		this.context = context;
		this.bills = bills;
	}
	
	@Override
	public int getCount() {
		return this.bills.size();
	}

	@Override
	public Object getItem(int position) {
		return getBillVo(position);
	}
	
	/**
	 * 获取指定行数据
	 * @param row
	 * @return
	 */
	public SevenRepayBillVo getBillVo(int row) {
		// Throws IndexOutOfBoundsException for a row outside the list, as List.get does.
		return this.bills.get(row);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SevenRepayBillVo rowVo = getBillVo(position);
		ViewHolder viewHolder = null;
		
		if(convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.complete_cardnum_item_layout, parent, false);
			viewHolder.bankIv = (ImageView) convertView.findViewById(R.id.bank_iv);
			viewHolder.bankNameTv = (TextView) convertView.findViewById(R.id.bank_name_tv);
			viewHolder.cardNumTv = (TextView) convertView.findViewById(R.id.card_num_tv);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Icon, name and number are all set on every call, so a recycled row keeps nothing from
		// the bill it showed before.
		BankCard2 creditCardDisplayAccountVo = rowVo.getCreditCardDisplayAccountVo();
		viewHolder.bankIv.setBackgroundResource(BankIconMap.getBankIconResByNormalizedName(creditCardDisplayAccountVo.getBankName()));
		viewHolder.bankNameTv.setText(creditCardDisplayAccountVo.getBankName());
		String cardNum = creditCardDisplayAccountVo.getCardNumber();
		// A number counts as complete only when it is non-empty, hasStarChar reports no star in
		// it, and the provider's isCardNum check passes. Any number that fails one of these, such
		// as one with stars in it, gets the prompt instead.
		boolean isCardNumNormal = StringUtils.isNotEmpty(cardNum) 
				&& !AccountManager.getRepayProvider().hasStarChar(cardNum) 
				&& AccountManager.getRepayProvider().isCardNum(cardNum);
		if(isCardNumNormal) {
			viewHolder.cardNumTv.setText(AccountManager.getRepayProvider().formatCardNumWithSpace(cardNum));
		}else {
			// The tail comes from getCardNo(), not from the getCardNumber() value checked above.
			String tip = String.format("补全卡号 (尾号%s)", AccountManager.getRepayProvider().getLastFourDigitalNum(creditCardDisplayAccountVo.getCardNo()));
			viewHolder.cardNumTv.setText(tip);
		}
		return convertView;
	}
	
	static class ViewHolder {
		private ImageView bankIv;
		private TextView bankNameTv;
		private TextView cardNumTv;
	}
}
