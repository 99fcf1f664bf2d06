/*
 * Feeds AccountItem rows to a list, drawing each row either as a section header or as a card row
 * with bank icon, name, info, interest-free days and relation lines. getView wraps every call in a
 * join point so that ListViewAspectJ's executor, when set, can register the built row with its
 * list. Card rows look one item ahead: cards sharing a relationId are joined by up and down lines,
 * with a master mark on the first and secondary marks below. Hidden cards are dimmed outside edit
 * mode; in edit mode a toggle button replaces the accessory view and reports taps with the row
 * position to OnHiddenBtnClickListener.
 */
package com.beltezo.sms.ui.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.collector.action.aspectJ.ListViewAspectJ;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.util.List;

import unnamed.AccountItem;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * the adapter for account-relation list view(include account and category)
 */
public class AccountManagementAdapter extends BaseAdapter {

    /**
     * Line and mark style for a card row: MASTER heads a linked group, SINGLE_MASTER is a master
     * with no follower, and MIDDLE_SECOND and DOWN_SECOND are secondary cards inside or at the end
     * of a group.
     */
    enum RelationType {
        MASTER, SINGLE_MASTER, MIDDLE_SECOND, DOWN_SECOND, NO_RELATION
    }

    /**
     * Static descriptions of getView and of the anonymous hidden-button listener's onClick, built
     * once in the static initializer and reused on every call.
     */
    private static JoinPoint.StaticPart getViewJoinPointPart;
    private static JoinPoint.StaticPart hiddenClickJoinPointPart;

    /**
     * Held by reference and not copied, so changes made to the list elsewhere show after
     * notifyDataSetChanged.
     */
    private List<AccountItem> items;

    private LayoutInflater inflater;

    private OnHiddenBtnClickListener hiddenBtnListener;

    public interface OnHiddenBtnClickListener {
        public void onHiddenButtonClick(View view, int position);
    }

    /**
     * Switches rows between view mode and edit mode; starts false.
     */
    private boolean editMode = false;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AccountManagementAdapter.java",
                AccountManagementAdapter.class);
        getViewJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getView", "com.beltezo.sms.ui.account.AccountManagementAdapter",
                        "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "",
                        "android.view.View"),
                95);
        hiddenClickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.beltezo.sms.ui.account.AccountManagementAdapter$1", "android.view.View", "v", "",
                        "void"),
                173);
    }

    /**
     * Cached child views of one inflated row, stored as its tag so that recycled rows skip the
     * lookups.
     */
    static class ViewHolder {
        View headItemLayout;
        TextView headItemView;

        View normalItemLayout;
        ImageView bankIcon;
        ImageView hiddenIcon;
        TextView cardNameView;
        TextView cardInfoView;
        TextView freePeriodView;
        View accessoryView;
        Button setHiddenButton;
        View upLine;
        View downLine;
        View relationMark;
    }

    public AccountManagementAdapter(Context context, List<AccountItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position is boxed into the argument array, which getViewAround later reads back for
        // the executor.
        JoinPoint joinPoint = Factory.makeJP(getViewJoinPointPart, this, this,
                new Object[]{Conversions.intObject(position), convertView, parent});
        return (View) getViewAround(this, position, convertView, parent, joinPoint, ListViewAspectJ.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Builds the item view and, when a collector is installed, registers it as a child of the list view.
     */
    private static Object getViewAround(AccountManagementAdapter adapter, int position, View convertView,
            ViewGroup parent, JoinPoint joinPoint, ListViewAspectJ aspect, ProceedingJoinPoint pointArgs) {
        View itemView = null;
        try {
            itemView = adapter.buildItemView(position, convertView, parent);
        } catch (Throwable e) {
            // failures while building the view are passed on to the list view
            throw e;
        }
        // Registration runs only when an executor is set and the join point carries at least
        // position, convertView and parent; a non-Integer position becomes -1 and a non-ViewGroup
        // parent becomes null.
        if (ListViewAspectJ.executor != null) {
            Object[] args = pointArgs.getArgs();
            if (itemView != null && args != null && args.length >= 3) {
                int argPosition = args[0] instanceof Integer ? ((Integer) args[0]).intValue() : -1;
                ViewGroup argParent = args[2] instanceof ViewGroup ? (ViewGroup) args[2] : null;
                ListViewAspectJ.executor.installChildViewForAdapterView(argParent, itemView, argPosition);
            }
        }
        return itemView;
    }

    @Override
    public Object getItem(int position) {
        return getAccountItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Out-of-range positions throw from List.get, as they do for getItem.
        return getAccountItem(position).getId();
    }

    /**
     * Tap reports are dropped when no listener is set.
     */
    private void notifyHiddenClick(View view, int position) {
        if (hiddenBtnListener != null) {
            hiddenBtnListener.onHiddenButtonClick(view, position);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public AccountItem getAccountItem(int position) {
        return items.get(position);
    }

    private View buildItemView(final int position, View convertView, ViewGroup parent) {
        AccountItem item = getAccountItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, so the row's own layout params are not resolved against
            // parent.
            convertView = inflater.inflate(R.layout.account_management_lv_item, null);

            holder.headItemLayout = convertView.findViewById(R.id.head_item_ly);
            holder.headItemView = (TextView) convertView.findViewById(R.id.head_item_tv);

            holder.normalItemLayout = convertView.findViewById(R.id.normal_item_fl);
            holder.bankIcon = (ImageView) convertView.findViewById(R.id.bank_icon_iv);
            holder.hiddenIcon = (ImageView) convertView.findViewById(R.id.cardaccount_hidden_icon_iv);
            holder.cardNameView = (TextView) convertView.findViewById(R.id.cardaccount_name_tv);
            holder.cardInfoView = (TextView) convertView.findViewById(R.id.cardaccount_info_tv);
            holder.freePeriodView = (TextView) convertView.findViewById(R.id.free_period_date_tv);
            holder.accessoryView = convertView.findViewById(R.id.accessory_iv);
            holder.setHiddenButton = (Button) convertView.findViewById(R.id.item_set_hidden_btn);

            holder.upLine = convertView.findViewById(R.id.up_line);
            holder.downLine = convertView.findViewById(R.id.down_line);
            holder.relationMark = convertView.findViewById(R.id.relation_mark);

            convertView.setTag(holder);
        } else {
            // A recycled row keeps every setting from the item it showed last, so each branch
            // below resets what it uses.
            holder = (ViewHolder) convertView.getTag();
        }

        // A non-null head title turns this row into a section header and hides the card part.
        if (item.getHeadItemTitle() == null) {
            holder.headItemLayout.setVisibility(View.GONE);
            holder.normalItemLayout.setVisibility(View.VISIBLE);

            holder.bankIcon.setImageResource(item.getBankIconRes());
            holder.cardNameView.setText(item.getCardName());
            holder.cardInfoView.setText(item.getCardInfo());

            // relationType 0 means no lines; 1 means linked, and then relationId must be non-null,
            // since an empty id also means no lines.
            if (item.getRelationType() == 0) {
                applyRelationStyle(holder, RelationType.NO_RELATION);
            } else if (item.getRelationType() == 1) {
                if (item.getRelationId().length() == 0) {
                    applyRelationStyle(holder, RelationType.NO_RELATION);
                } else if (item.isMaster()) {
                    // One item ahead: rows A master, B secondary, C secondary, all with id x, give
                    // A MASTER, B MIDDLE_SECOND, C DOWN_SECOND; a master that is last or whose
                    // next row has another id gets SINGLE_MASTER.
                    if (position != getCount() - 1 && getAccountItem(position + 1).getRelationId() != null
                            && getAccountItem(position + 1).getRelationId().equals(item.getRelationId())) {
                        applyRelationStyle(holder, RelationType.MASTER);
                    } else {
                        applyRelationStyle(holder, RelationType.SINGLE_MASTER);
                    }
                } else {
                    if (position != getCount() - 1 && getAccountItem(position + 1).getRelationId() != null
                            && getAccountItem(position + 1).getRelationId().equals(item.getRelationId())) {
                        applyRelationStyle(holder, RelationType.MIDDLE_SECOND);
                    } else {
                        applyRelationStyle(holder, RelationType.DOWN_SECOND);
                    }
                }
            }


            if (item.isHidden() && !editMode) {
                holder.hiddenIcon.setVisibility(View.VISIBLE);
                // mutate gives the icon its own drawable state before alpha 64 (about a quarter of
                // 255) is applied, so other views sharing the resource are not dimmed.
                Drawable drawable = holder.bankIcon.getDrawable().mutate();
                drawable.setAlpha(64);
                holder.bankIcon.setImageDrawable(drawable);
            } else {
                holder.hiddenIcon.setVisibility(View.GONE);
                // The icon is set again and its alpha reset to 255 because a recycled row may
                // still hold a dimmed drawable.
                holder.bankIcon.setImageResource(item.getBankIconRes());
                holder.bankIcon.getDrawable().setAlpha(255);
            }

            if (editMode) {
                holder.accessoryView.setVisibility(View.GONE);
                holder.setHiddenButton.setVisibility(View.VISIBLE);
                if (item.isHidden()) {
                    holder.setHiddenButton.setBackgroundResource(R.drawable.icon_hidden_inset);
                } else {
                    holder.setHiddenButton.setBackgroundResource(R.drawable.icon_unhidden_card_inset);
                }

                // A new listener is set on every bind so it captures this row's position, not that
                // of the item the view showed before.
                holder.setHiddenButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JoinPoint joinPoint = Factory.makeJP(hiddenClickJoinPointPart, this, this,
                                view);
                        try {
                            notifyHiddenClick(view, position);
                        } finally {
                            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
                        }
                    }
                });
            } else {
                holder.accessoryView.setVisibility(View.VISIBLE);
                holder.setHiddenButton.setVisibility(View.GONE);
            }

            updateFreePeriod(holder, item);

        } else {
            holder.headItemLayout.setVisibility(View.VISIBLE);
            holder.normalItemLayout.setVisibility(View.GONE);
            holder.headItemView.setText(item.getHeadItemTitle());
        }

        return convertView;
    }

    private void updateFreePeriod(ViewHolder holder, AccountItem item) {
        // Days show only for linked cards outside edit mode. With 50 days the text 免息50天 has
        // length 5, so the span runs from 2 to 5 + 2 - 3 = 4 and enlarges just 50 to 18 dp.
        if (!editMode && item.getRelationType() == 1) {
            holder.freePeriodView.setVisibility(View.VISIBLE);
            String freePeriod = "免息" + item.getFreePeriodDays() + "天";
            SpannableString spanString = new SpannableString(freePeriod);
            spanString.setSpan(new AbsoluteSizeSpan(18, true), 2, freePeriod.length() + 2 - 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.freePeriodView.setText(spanString);
        } else {
            holder.freePeriodView.setVisibility(View.GONE);
        }
    }

    /**
     * Up and down lines join a row to its neighbours in a group; masters get the master icon,
     * secondaries the secondary icon, and NO_RELATION hides both lines and the mark.
     */
    private void applyRelationStyle(ViewHolder holder, RelationType type) {
        switch (type) {
            case MASTER:
                holder.upLine.setVisibility(View.GONE);
                holder.downLine.setVisibility(View.VISIBLE);
                holder.relationMark.setVisibility(View.VISIBLE);
                holder.relationMark.setBackgroundResource(R.drawable.mastercard_icon_pressed);
                break;
            case SINGLE_MASTER:
                holder.upLine.setVisibility(View.GONE);
                holder.downLine.setVisibility(View.GONE);
                holder.relationMark.setVisibility(View.VISIBLE);
                holder.relationMark.setBackgroundResource(R.drawable.mastercard_icon_pressed);
                break;
            case MIDDLE_SECOND:
                holder.upLine.setVisibility(View.VISIBLE);
                holder.downLine.setVisibility(View.VISIBLE);
                holder.relationMark.setVisibility(View.VISIBLE);
                holder.relationMark.setBackgroundResource(R.drawable.secondarycard_icon_normal);
                break;
            case DOWN_SECOND:
                holder.upLine.setVisibility(View.VISIBLE);
                holder.downLine.setVisibility(View.GONE);
                holder.relationMark.setVisibility(View.VISIBLE);
                holder.relationMark.setBackgroundResource(R.drawable.secondarycard_icon_normal);
                break;
            case NO_RELATION:
                holder.upLine.setVisibility(View.GONE);
                holder.downLine.setVisibility(View.GONE);
                holder.relationMark.setVisibility(View.GONE);
                break;
        }
    }

}
