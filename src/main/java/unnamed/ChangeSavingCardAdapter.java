/*
 * Backs a list of repayment ways where the user picks a card. getView inflates a row or reuses
 * one, caching the child views in a ViewHolder tag, and bindViewHolder fills the row from the item
 * at that position. Which row is selected is kept in a position-to-Boolean map that the
 * constructor seeds with the first row checked. Callers change that map, and the adapter only
 * reads it to show or hide the tick.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayWayVo;

import java.util.HashMap;
import java.util.List;

/**
 * Desc：换卡界面列表适配器
 */
public class ChangeSavingCardAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<SevenRepayWayVo> rows;
	private Context context;
	/**
	 * Keyed by row position; holds an entry only for positions that existed when the constructor
	 * ran.
	 */
	private HashMap<Integer, Boolean> checkedPositions;
	
	public ChangeSavingCardAdapter(Context context, List<SevenRepayWayVo> rows) {
		this.context = context;
		this.rows = rows;
		this.inflater = LayoutInflater.from(this.context);
		checkedPositions = new HashMap<>();
		initCheckedPositions();
	}
	
	/**
	 * Marks position 0 as checked and every later position as unchecked; an empty list leaves the
	 * map empty.
	 */
	private void initCheckedPositions() {
		for(int i=0;i<rows.size();i++) {
			if(i==0) {
				getCheckedPositions().put(i, true);
			}else {
				getCheckedPositions().put(i, false);
			}
		}
	}

	/**
	 * 获取check的位置
	 * @return
	 */
	public HashMap<Integer, Boolean> getCheckedPositions() {
		// Returns the field itself, so changes made by callers show up only when the list redraws
		// its rows.
		return this.checkedPositions;
	}
	
	@Override
	public int getCount() {
		return this.rows.size();
	}
	
	@Override
	public Object getItem(int position) {
		return getRowVo(position);
	}
	
	/**
	 * 获取指定行数据对象
	 * @param row
	 * @return
	 */
	public SevenRepayWayVo getRowVo(int row) {
		return this.rows.get(row);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot rather than the row object.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SevenRepayWayVo rowVo = getRowVo(position);
		ViewHolder viewHolder = null;

		// Each child is looked up once per inflated row and cached in the tag, so recycled rows
		// skip the lookups.
		if (convertView == null) {
			viewHolder = new ViewHolder();

			convertView = inflater.inflate(R.layout.seven_repay_ways_item, parent, false);

			viewHolder.titleTv = convertView.findViewById(R.id.repay_way_title_tv);
			viewHolder.subtitleTv = convertView.findViewById(R.id.repay_way_subtitle_tv);
			viewHolder.suggestBtn = convertView.findViewById(R.id.suggest_btn);
			viewHolder.discountBtn = convertView.findViewById(R.id.discount_btn);
			viewHolder.iconIv = convertView.findViewById(R.id.repay_way_iv);
			viewHolder.selectIv = convertView.findViewById(R.id.select_iv);
			viewHolder.arrowIv = convertView.findViewById(R.id.arrow_right_iv);
			viewHolder.changeCardAreaLl = convertView.findViewById(R.id.change_saving_card_area_ll);
			viewHolder.selectAreaRl = convertView.findViewById(R.id.select_area_rl);
			viewHolder.changeCardLl = convertView.findViewById(R.id.change_saving_card_ll);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		bindViewHolder(viewHolder, rowVo, position);
		return convertView;
	}

	private void bindViewHolder(ViewHolder viewHolder, SevenRepayWayVo rowVo, int position) {

		if (rowVo != null) {

			viewHolder.titleTv.setText(rowVo.getTitle());

			int repayWayType = rowVo.getType();
			// Type 4 is the add-card entry: it shows an arrow, sets the subtitle only when one is
			// supplied, and uses a fixed icon instead of a bank icon.
			if (repayWayType == 4) {
				ViewUtils.show(viewHolder.arrowIv);
				ViewUtils.show(viewHolder.subtitleTv);
				if (StringUtils.isNotEmpty(rowVo.getSubTitle())) {
					viewHolder.subtitleTv.setText(rowVo.getSubTitle());
				}
				viewHolder.iconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.add_card_icon));
			} else {

				ViewUtils.hide(viewHolder.arrowIv);
				boolean isMaintaining = rowVo.isAbandoned();
				// A bank flagged as abandoned is drawn as under maintenance, with a grey title, a
				// maintenance subtitle and a faded icon.
				if (isMaintaining) {
					ViewUtils.show(viewHolder.subtitleTv);
					viewHolder.subtitleTv.setText("银行维护中...");
					viewHolder.subtitleTv.setTextColor(context.getResources().getColor(R.color.C9));
					viewHolder.titleTv.setTextColor(context.getResources().getColor(R.color.remark_level_gray));
					//设置颜色滤镜
					Drawable normalDrawable = tintedDrawable(BankIconMap.getBankIconResByNormalizedName(rowVo.getBankName()), R.color.true_half_transparent_white);
					viewHolder.iconIv.setImageDrawable(normalDrawable);
				} else {
					// Colors are reset here because a recycled row may last have been drawn in the
					// maintenance colors.
					ViewUtils.hide(viewHolder.subtitleTv);
					viewHolder.titleTv.setTextColor(context.getResources().getColor(R.color.C8));
					viewHolder.subtitleTv.setTextColor(context.getResources().getColor(R.color.C6));
					viewHolder.iconIv.setImageDrawable(context.getResources().getDrawable(BankIconMap.getBankIconResByNormalizedName(rowVo.getBankName())));
				}

			}
		}

		// Unboxes the map entry for this position, so every drawn position needs an entry; type 4
		// rows never get the tick, even when their entry is true.
		if (getCheckedPositions().get(position) && rowVo != null && rowVo.getType() != 4) {
			ViewUtils.show(viewHolder.selectIv);
		} else {
			ViewUtils.hide(viewHolder.selectIv);
		}
	}

	static class ViewHolder {
		private TextView titleTv; // 标题
		private TextView subtitleTv; // 副标题
		private Button suggestBtn; // 建议按钮
		private Button discountBtn; // 折扣按钮
		private ImageView iconIv; // 图标View
		private ImageView selectIv; // 选中伪View
		private ImageView arrowIv; // 箭头
		private LinearLayout changeCardAreaLl; // 一键还款换卡区域Layout
		private RelativeLayout selectAreaRl; // 选择区域
		private LinearLayout changeCardLl; // 一键还款换卡按钮
	}

	/**
	 * Both arguments are resource ids. mutate() gives this drawable its own state, so the LIGHTEN
	 * filter does not tint other uses of the same icon. With half-transparent white, each pixel is
	 * pulled toward white, which fades the icon.
	 */
	public Drawable tintedDrawable(int id,int color){

		Drawable d = context.getResources().getDrawable(id);

		d.mutate().setColorFilter(context.getResources().getColor(color), PorterDuff.Mode.LIGHTEN);

		return d;

	}
}
