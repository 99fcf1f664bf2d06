/*
 * Binds PushMessageRecord objects to list rows with an icon, a red dot, a title, an author,
 * content and a relative date. getView works in a fixed order. The read state picks the colours,
 * then an IconDao lookup by icon id picks the icon and title, then the record's title decides the
 * content text. Last, records of type 152 may overwrite the icon, title and content from their
 * JSON extras. Each later step writes over views an earlier one set, so the order matters. The
 * list is held by reference and replaced by setMessages; getView, getItemViewType and getMessage
 * index it directly, so they need a non-null list and a position in range.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.beltezo.sms.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push-message list. Read state sets the colours and the red dot, IconDao supplies the icon
 * and name, and type 152 rows are filled from JSON extras.
 */
public class MessageCategoryListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Shared IconDao instance, used only to look up icons by id.
     */
    private IconDao messageManager = IconDao.getInstance();
    private List<PushMessageRecord> messages;

    public MessageCategoryListAdapter(Context context, List<PushMessageRecord> messages) {
        super();
        this.context = context;
        this.messages = messages;
    }

    /**
     * Only the reference is replaced; this method does not notify the ListView, so rows change
     * only after the adapter is notified elsewhere.
     */
    public void setMessages(List<PushMessageRecord> messages) {
        this.messages = messages;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows and logs a size of 0 rather than throwing.
        int ret = 0;
        if (messages != null) {
            ret = messages.size();
            Logger.debug("MessageListAdapter", String.format("size = %d", ret));
        } else {
            Logger.debug("MessageListAdapter", String.format("size = %d", 0));
        }
        return ret;
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    public PushMessageRecord getMessage(int position) {
        // There is no bounds or null check: an out-of-range position or a null list throws.
        return messages.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MessageViewHolder holder;
        // The type is the record's read flag, as returned by getItemViewType.
        int type = getItemViewType(position);
        // Both types use the same layout, so a recycled view of either type carries the same
        // holder.
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.message_list_lv_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.message_icon_iv);
            holder.redPoint = (ImageView) convertView.findViewById(R.id.message_red_point_iv);
            holder.title = (TextView) convertView.findViewById(R.id.message_title_tv);
            holder.author = (TextView) convertView.findViewById(R.id.message_author_tv);
            holder.content = (TextView) convertView.findViewById(R.id.message_content_tv);
            holder.date = (TextView) convertView.findViewById(R.id.message_date_tv);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // Read rows hide the red dot and use the lightest gray for all three text views.
        if (type == 1) {
            ViewUtils.hide(holder.redPoint);
            holder.title.setTextColor(context.getResources().getColor(R.color.three_level_gray));
            holder.author.setTextColor(context.getResources().getColor(R.color.three_level_gray));
            holder.content.setTextColor(context.getResources().getColor(R.color.three_level_gray));

        } else if (type == 0) {
            // Unread rows show the dot and use darker grays, with the content one level lighter
            // than the title and the author. Any other read value leaves the colours the recycled
            // view already had.
            ViewUtils.show(holder.redPoint);
            holder.title.setTextColor(context.getResources().getColor(R.color.one_level_gray));
            holder.author.setTextColor(context.getResources().getColor(R.color.one_level_gray));
            holder.content.setTextColor(context.getResources().getColor(R.color.two_level_gray));
        }

        // 加载icon
        IconInfo iconInfo = messageManager.findById(messages.get(position).getIconId());
        // The remote icon is used only when the DAO returns an entry with a non-empty URL; the
        // placeholder and the error image are the same drawable.
        if (iconInfo != null && StringUtils.isNotEmpty(iconInfo.getIconUrl())) {
            Glide.with(context.getApplicationContext())
                    .load(iconInfo.getIconUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_system_notice)
                            .placeholder(R.drawable.icon_system_notice))
                    .into(holder.icon);
            // 加载item名称
            holder.title.setText(iconInfo.getIconName());
        } else {
            // Clearing the Glide request first stops a load still pending from this recycled row's
            // previous record from later overwriting the local icon.
            Glide.with(context.getApplicationContext()).clear(holder.icon);
            // The fallback icon comes from the notify type, and the title becomes a fixed label.
            holder.icon.setImageResource(PushMessageRecord.iconForType(messages.get(position).getNotifyType()));
            holder.title.setText("\u793a\u4f8b\u5e94\u7528");
        }
        //内容
        if ("\u65b0\u4eba\u798f\u5229".equals(messages.get(position).getTitle())) {
            // For one fixed title value the content line shows the message body; every other
            // record shows its title there.
            holder.content.setText(messages.get(position).getContent());
        } else {
            holder.content.setText(messages.get(position).getTitle());
        }
        //时间
        holder.date.setText(DateUtils.getRelativeTime(messages.get(position).getCreatedTime(), System.currentTimeMillis(), 1000L * 60));

        // For type 152 the author line is made visible only when author, title and content in the
        // extras are all non-empty; otherwise its visibility and text stay as they were.
        if (messages.get(position).getType() == 152) {
            String extraParams = messages.get(position).getExtraParams();
            try {
                // A malformed extras string throws JSONException, which is caught below and leaves
                // the icon and texts from the earlier steps.
                JSONObject madiaJson = new JSONObject(extraParams);
                // optString returns an empty string for a missing key, so absent fields fall into
                // the emptiness checks below.
                String strAvatar = madiaJson.optString("bbs_av");//回帖人头像
                String postTitle = madiaJson.optString("title");
                String replyContent = madiaJson.optString("content");
                String strAuthor = madiaJson.optString("author");
                // A non-empty avatar URL replaces the icon chosen above; otherwise the default
                // drawable is set directly.
                if (StringUtils.isNotEmpty(strAvatar)) {
                    Glide.with(context.getApplicationContext()).load(strAvatar)
                            .apply(new RequestOptions()
                                    .error(R.drawable.fenritra_default_icon)
                                    .placeholder(R.drawable.fenritra_default_icon))
                            .into(holder.icon);
                } else {
                    holder.icon.setImageResource(R.drawable.fenritra_default_icon);
                }
                // Author, post title and reply content replace the row's texts only together; if
                // any one is empty, the title and content stay as set above.
                if (StringUtils.isNotEmpty(strAuthor) && StringUtils.isNotEmpty(postTitle)
                        && StringUtils.isNotEmpty(replyContent)) {
                    holder.author.setText(strAuthor + " ");
                    holder.author.setVisibility(View.VISIBLE);
                    holder.title.setText(postTitle);
                    holder.content.setText(replyContent);
                }
            } catch (JSONException e) {
                Logger.error(e);
            }
        } else {
            // Rows of any other type hide the author line, which also hides an author view left
            // visible by a recycled type 152 row.
            holder.author.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Item类型：
     * 已读：1
     * 未读：0
     */
    @Override
    public int getItemViewType(int position) {
        // The read flag is used directly as the view type, so it must be 0 or 1 to stay below
        // getViewTypeCount, as ListView recycling requires.
        return messages.get(position).getRead();
    }

    @Override
    public int getViewTypeCount() {
        // The two types match the read values 0 and 1 returned by getItemViewType.
        return 2;
    }

    /**
     * Caches a row's six child views on the row's tag.
     */
    class MessageViewHolder {

        private ImageView icon;
        private ImageView redPoint;
        private TextView title;
        private TextView author;
        private TextView content;
        private TextView date;
    }
}
