package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.bean.HelpAndFeedBackVO;

import java.util.List;

/**
 * Each group is one question, with exactly one child holding its answer.
 */
@SuppressLint("DefaultLocale")
public class HelpAndFeedbackAdapter extends BaseExpandableListAdapter {

    private final List<HelpAndFeedBackVO.InfoBean.QaListBean> helpList;
    Context context;

    // 按分组位置缓存的子视图
    private SparseArray<View> viewCache;
    private LayoutInflater inflater;
    private String category;

    public HelpAndFeedbackAdapter(Context context, List<HelpAndFeedBackVO.InfoBean.QaListBean> helpList, String category) {
        this.helpList = helpList;
        // The size is only an initial capacity; the cache grows as groups are expanded.
        this.viewCache = new SparseArray<>(CollectionUtils.size(helpList));
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.category = category;
    }

    @Override
    public int getGroupCount() {
        return CollectionUtils.size(helpList);
    }

    @Override
    public Object getGroup(int i) {
        return getQaItem(i);
    }

    public HelpAndFeedBackVO.InfoBean.QaListBean getQaItem(int i) {
        // Returns null only when the list itself is null. An index outside the list still throws.
        return helpList == null ? null : helpList.get(i);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HelpGroupViewHolder holder;
        if (convertView == null) {
            holder = new HelpGroupViewHolder();
            convertView = inflater.inflate(R.layout.help_and_feedback_group_view, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.help_title_tv);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.arrow_iv);
            convertView.setTag(holder);
            // The arrow image set in the layout is captured once, from the first inflated group
            // view. It is reused for every expanded group, while collapsed groups use
            // card_account_trans_item_arrow.
            if (arrowBitmap == null) {
                arrowBitmap = BitmapUtils.fromImageView(holder.arrowView);
            }
        } else {
            holder = (HelpGroupViewHolder) convertView.getTag();
        }
        holder.titleView.setText(getQaItem(groupPosition).question);
        if (isExpanded) {
            // If the capture produced null, an expanded group keeps whatever image its view
            // already had.
            if (arrowBitmap != null) {
                holder.arrowView.setImageBitmap(arrowBitmap);
            }
        } else {
            holder.arrowView.setImageResource(R.drawable.card_account_trans_item_arrow);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int i) {
        // Always exactly one child, the answer.
        return 1;
    }

    @Override
    public Object getChild(int i, int i1) {
        return helpList == null ? null : helpList.get(i).answer;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Always 0, since each group has one child.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint({"SetJavaScriptEnabled", "DefaultLocale"})
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The group id equals the group position, so one view is cached per group. Cached views
        // are returned in place of convertView, and the answer text is bound only when the view is
        // first created.
        int groupId = (int) getGroupId(groupPosition);
        View view = viewCache.get(groupId);
        if (view == null) {
            HelpItemViewHolder holder = new HelpItemViewHolder();
            view = inflater.inflate(R.layout.help_item_view, null);
            holder.answerView = (TextView) view.findViewById(R.id.tv_help_des);
            holder.answerView.setText(helpList.get(groupPosition).answer);
            viewCache.put(groupId, view);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    static final class HelpItemViewHolder {
        private TextView answerView;

        private HelpItemViewHolder() {}
    }

    static final class HelpGroupViewHolder {
        public TextView titleView;
        ImageView arrowView;

        private HelpGroupViewHolder() {}
    }

    /**
     * Shared by all group views and filled lazily in getGroupView.
     */
    private Bitmap arrowBitmap = null;
}
