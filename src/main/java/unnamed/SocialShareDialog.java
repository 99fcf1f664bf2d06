/*
 * Shows share channels as a bottom-anchored grid of icons and labels and reports the tapped
 * channel to a ShareItemClickListener. setChannels must come before show, because onCreate, run on
 * first show, builds the grid from the channels set by then, or from every channel. The listener
 * only needs to be set before a tap, and each tap calls it and then dismisses. Both click handlers
 * report to the click-tracking aspect in a finally block, using join-point descriptors built once
 * in the static initializer.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import java.util.List;

/**
 * 通用社交分享弹窗,支持自定义分享渠道
 */
public class SocialShareDialog extends Dialog implements View.OnClickListener,AdapterView.OnItemClickListener{
    /**
     * Used for inflation and dp-to-pixel conversion; the adapter constructor also reassigns it.
     */
    private Context context;
    /**分享平台布局**/
    private LinearLayout panel;

    /**分享类型表格**/
    private GridView gridView;

    private List<ShareChannel> channels;
    private ShareChannelAdapter adapter;

    private ShareItemClickListener itemClickListener;

    // 显示的列数
    private int columns = 4;

    /**取消按钮**/
    private Button cancelButton;
    private TextView titleView;
    /**
     * Default title; the two-argument constructor replaces it, even with null.
     */
    private String title = "分享";

    public SocialShareDialog(Context context, String header) {
        super(context, BaseModuleResourceIds.StyleIds.CommonDialog);
        this.context = context;
        this.title = header;
    }

    public SocialShareDialog(Context context) {
        super(context, BaseModuleResourceIds.StyleIds.CommonDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        panel = (LinearLayout) inflater.inflate(BaseModuleResourceIds.LayoutIds.popup_share_panel, null);

        gridView = (GridView) panel.findViewById(BaseModuleResourceIds.IdRes.share_type_gv);
        cancelButton = (Button) panel.findViewById(BaseModuleResourceIds.IdRes.cancel_btn);
        titleView = (TextView) panel.findViewById(BaseModuleResourceIds.IdRes.share_title_tv);
        panel.setFocusableInTouchMode(true);
        setContentView(panel);

        titleView.setText(title);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(BaseModuleResourceIds.StyleIds.FenriTraPopupAnimation);
        }

        cancelButton.setOnClickListener(this);

        // The adapter and onItemClick both read this same list, so a grid position maps straight
        // to the channel shown there.
        if (this.channels == null || this.channels.isEmpty()) {
            this.channels = ShareChannel.getAll();
        }

        adapter = new ShareChannelAdapter(this.context, BaseModuleResourceIds.LayoutIds.popup_share_gridview_item);
        adapter.setItems(channels);

        // 每个格子的宽度和间距
        final int width = DensityUtils.dpToPx(context, 73f);
        final int space = DensityUtils.dpToPx(context, 2f);
        final LinearLayout.LayoutParams params;
        // The grid is as wide as min(count, columns) cells of width plus spacing: seven channels
        // give 4 × (73 + 2) = 300 dp in pixels, and three give 3 × 75 = 225 dp. This keeps short
        // rows from spreading across the dialog.
        if (channels.size() >= columns) {
            params = new LinearLayout.LayoutParams(
                    columns * (width + space), LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = new LinearLayout.LayoutParams(
                    channels.size() * (width + space), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(width);
        gridView.setHorizontalSpacing(space);
        // With no stretching and four columns, seven channels lay out as a row of four and a row
        // of three.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(columns);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is acted on; any other view reaching this handler is just
        // reported to the aspect.
        final JoinPoint joinPoint = Factory.makeJP(ON_CLICK_POINTCUT, this, this, v);
        try {
            if (v.getId() == BaseModuleResourceIds.IdRes.cancel_btn) {
                dismiss();
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    /**
     * Takes effect only if called before the dialog is first shown, because onCreate hands the
     * list to the adapter at that point.
     */
    public void setChannels(List<ShareChannel> channels) {
        this.channels = channels;
    }

    public void setOnItemClickListener(ShareItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final JoinPoint joinPoint = Factory.makeJP(ON_ITEM_CLICK_POINTCUT, this,
                this, new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
        try {
            // The listener runs before dismiss, so a share started from it begins while the dialog
            // is still up; with no listener, the tap just closes the dialog.
            ShareChannel item = channels.get(position);
            if (itemClickListener != null) {
                itemClickListener.onChannelSelected(item);
            }
            dismiss();
        } finally {
            ViewClickAspectJ.aspectOf().onItemClickForAdapterView(joinPoint);
        }
    }

    /**
     * 适配器
     */
    public class ShareChannelAdapter extends BaseListAdapter<ShareChannel> {

        public ShareChannelAdapter(Context context, int resource) {
            super(context, resource);
            // Replaces the dialog's context with the one given here, which onCreate passes as that
            // same context.
            SocialShareDialog.this.context = context;
        }

        @Override
        protected View createView(int position, View convertView, ViewGroup parent, int type) {
            final ShareChannel item = getItem(position);
            ViewHolder holder;
            // Rows are inflated once and reused: the holder stored in the view's tag keeps the
            // found icon and label views, so recycled rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getInflater().inflate(getResource(), null, false);
                holder.iconView = (ImageView) convertView.findViewById(
                        BaseModuleResourceIds.IdRes.icon_iv);
                holder.labelView = (TextView) convertView.findViewById(
                        BaseModuleResourceIds.IdRes.name_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.iconView.setImageResource(item.getIconResId());
            holder.labelView.setText(item.getDisplayName());
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            ShareChannel item = getItem(position);
            // The enum ordinal serves as the item id, e.g. QQ gives 2.
            return item.ordinal();
        }

        class ViewHolder {
            ImageView iconView;
            TextView labelView;

            private ViewHolder() {
            }
        }
    }

    public interface ShareItemClickListener {
        /**
         * 用户选择某个分享渠道时回调该接口
         * @param shareChannel
         */
        public void onChannelSelected(ShareChannel shareChannel);
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // AspectJ 连接点
    // ////////////////////////////////////////////////////////////////////////////////////////////

    private static JoinPoint.StaticPart ON_CLICK_POINTCUT;
    private static JoinPoint.StaticPart ON_ITEM_CLICK_POINTCUT;

    static {
        // Runs once when the class loads, so both descriptors exist before any click handler can
        // use them.
        initPointcuts();
    }

    /**
     * Each descriptor records the handler's name, parameter types, parameter names and return type
     * for the click-tracking aspect.
     */
    private static void initPointcuts() {
        Factory factory = new Factory(
                "SocialShareDialog.java", SocialShareDialog.class);
        ON_CLICK_POINTCUT = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fenritra.base.ui.socialshare.SocialShareDialog"
                        , "android.view.View", "v", "", "void"), 103);
        ON_ITEM_CLICK_POINTCUT = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onItemClick",
                        "com.fenritra.base.ui.socialshare.SocialShareDialog"
                        , "android.widget.AdapterView:android.view.View:int:long"
                        , "parent:view:position:id", "", "void"), 142);
    }

}
