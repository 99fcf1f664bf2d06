/*
 * Renders share-limit groups as list rows, each with an optional title, a content block and an
 * optional add-more button. Two flags set whether the title and the button are visible, and a
 * third can hide the content. The group's request source decides how the amount and its label are
 * filled. Clicks and long presses on a row go to a callback together with that source and the row
 * position; while the callback field is null, clicks do nothing.
 */
package com.beltezo.sms.ui.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltezo.sms.R;

import java.util.List;

import unnamed.AmountUtils;
import unnamed.ShareLimitGroup;
import unnamed.ViewUtils;

public class ShareLimitGroupAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ShareLimitGroup> groups;

    public ShareLimitGroupAdapter(Context context, List<ShareLimitGroup> groups) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return getGroup(position);
    }

    public ShareLimitGroup getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the group list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ShareLimitGroup group = getGroup(position);
        GroupViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.share_limit_group_lv_item, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_tv);
            viewHolder.content = (FrameLayout) convertView.findViewById(R.id.content_fl);
            viewHolder.shareLimit = (TextView) convertView.findViewById(R.id.share_limit_tv);
            viewHolder.groupCard = (TextView) convertView.findViewById(R.id.share_limit_group_card_tv);
            viewHolder.houseHolderName = (TextView) convertView.findViewById(R.id.house_holder_name_tv);
            viewHolder.addMore = (LinearLayout) convertView.findViewById(R.id.add_more_ly);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        // The four branches cover every combination of the title and add-more flags; for example,
        // showTitle true with showAddMore false shows the title and hides the button. All four
        // show the content, which the hideContent check below may then hide.
        if (group.isShowTitle() && group.isShowAddMore()) {//有标题，有按钮
            ViewUtils.show(viewHolder.title);//显示标题
            ViewUtils.show(viewHolder.content);
            ViewUtils.show(viewHolder.addMore);
        } else if (group.isShowTitle()) {//有标题，无按钮
            ViewUtils.show(viewHolder.title);
            ViewUtils.show(viewHolder.content);
            ViewUtils.hide(viewHolder.addMore);
        } else if (group.isShowAddMore()) {//无标题，有按钮
            ViewUtils.hide(viewHolder.title);
            ViewUtils.show(viewHolder.content);
            ViewUtils.show(viewHolder.addMore);
        } else {//无标题，无按钮
            ViewUtils.hide(viewHolder.title);
            ViewUtils.show(viewHolder.content);
            ViewUtils.hide(viewHolder.addMore);
        }
        // Runs after the flag branches, so hideContent overrides their content visibility.
        if (group.isHideContent()) {
            ViewUtils.hide(viewHolder.content);
        } else {
            ViewUtils.show(viewHolder.content);
        }
        viewHolder.title.setText(group.getTitle());//设置标题
        // Only these two sources fill the amount and label. The master-second source uses the
        // group's preformatted text and holder name, and the share-limit source formats the
        // numeric limit under a fixed "共享额度" label. Other sources leave both views with whatever
        // text they already hold.
        if (group.getRequestSource().equalsIgnoreCase("requestFromMasterSecondGroupItem")) {//设置金额
            viewHolder.shareLimit.setText(group.getShareLimitText());
            viewHolder.houseHolderName.setText(group.getHouseHolderName());
        } else if (group.getRequestSource().equalsIgnoreCase("requestFromShareLimitGroupItem")) {
            viewHolder.shareLimit.setText(AmountUtils.formatAmount(group.getShareLimit()));
            viewHolder.houseHolderName.setText("共享额度");
        }
        viewHolder.groupCard.setText(group.getGroupCardText());
        // Card text containing "暂无" is drawn in the hint colour and any other text in the input
        // colour. Both branches set the colour, so a recycled row never keeps the wrong one.
        if (group.getGroupCardText().contains("暂无")) {
            viewHolder.groupCard.setTextColor(context.getResources().getColor(R.color.editText_hint));
        } else {
            viewHolder.groupCard.setTextColor(context.getResources().getColor(R.color.editText_input));
        }

        // Listeners are bound again on every call because the row may be recycled and must report
        // this group's source and position, not those of the group it showed before.
        bindClickListeners(viewHolder, group, position);

        return convertView;
    }

    /**
     * Each listener reads the callback field when it fires, not when it is bound.
     */
    private void bindClickListeners(GroupViewHolder viewHolder, final ShareLimitGroup group ,final int position) {

        viewHolder.addMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAddMoreClick(group.getRequestSource());
                }
            }
        });

        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onContentClick(group.getRequestSource(), position);
                }
            }
        });
        viewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    callback.onContentLongClick(group.getRequestSource(), position);
                }
                // Returning true consumes the long press, so the content's normal click listener
                // does not also fire.
                return true;
            }
        });

    }

    static class GroupViewHolder {
        private TextView title;
        private FrameLayout content;
        private TextView shareLimit;
        private TextView houseHolderName;
        private TextView groupCard;
        private LinearLayout addMore;

        private GroupViewHolder() {
        }
    }

    /**
     * Receives row events. Each method gets the group's request source, so one receiver can tell
     * groups of different sources apart, and content events also get the row position.
     */
    public interface ShareLimitGroupAdapterCallback {
        void onAddMoreClick(String requestSource);

        void onContentClick(String requestSource, int position);

        void onContentLongClick(String requestSource, int position);
    }

    /**
     * Read by the listeners each time they fire. While it is null, clicks are ignored, though long
     * presses are still consumed.
     */
    private ShareLimitGroupAdapterCallback callback;
}
