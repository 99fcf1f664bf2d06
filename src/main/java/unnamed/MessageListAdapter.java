/*
 * Binds PushMessageRecord items into message rows through BaseQuickAdapter's convert hook. Each
 * row shows the record's channel as its title, its content, a relative time computed from
 * createdTime against the current clock, an unread dot shown only when read is 0, and an icon
 * Glide loads from the record's tag.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenritra.base.application.BaseApplication;
import com.beltezo.sms.R;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<PushMessageRecord, BaseViewHolder> {
	public MessageListAdapter(int layoutResId, List<PushMessageRecord> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, PushMessageRecord item) {
		boolean hasUnRead = item.getRead() == 0;
		CharSequence dateString = DateUtils.getRelativeTime(Long.valueOf(item.getCreatedTime()), System.currentTimeMillis(), 60000L);
		ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.icon_message_item);
		helper.setText(R.id.title_message_item, item.getChannel())
				.setText(R.id.content_message_item, item.getContent())
				.setText(R.id.date_message_item, dateString)
				.setVisible(R.id.read_point_message_item, hasUnRead);
		// The application context ties the image load to the application instead of to a single
		// screen's lifecycle.
		Glide.with(BaseApplication.getAppContext()).load(item.getTag()).into(imageView);
	}
}
