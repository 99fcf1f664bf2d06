/*
 * Shows a row of ad entries from a prebuilt layout. setMessageCentInfos binds each item to the
 * child of the inner container at the same index, filling in the title and an icon from a locally
 * cached image, and reports an exposure. Clicks go through MainPageAdClickListener, built with
 * this view, and onItemClick reports the click and opens the item's jump address.
 */
package com.beltezo.sms.widget.cardlayout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beltezo.sms.R;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

import unnamed.AdDataThirdMonitor;
import unnamed.MainPageAdClickListener;
import unnamed.MessageCenterAdCache;
import unnamed.MessageCenterAdItem;
import unnamed.ProductCapacityReporter;
import unnamed.UrlRouter;

public class MainPageAdvView extends FrameLayout {

    private ViewGroup container;

    /**
     * Returns the inner container rather than the top of the view hierarchy.
     */
    @Override
    public ViewGroup getRootView() {
        return container;
    }

    public MainPageAdvView(Context context, AttributeSet attrs) {
        super(context, attrs);

        container = (ViewGroup) inflate(context, R.layout.main_page_adv_b, this);
        // inflate returns this view, so the inner rootView child is looked up to reach the item
        // slots.
        container = (ViewGroup) container.findViewById(R.id.rootView);
    }

    public void setMessageCentInfos(List<MessageCenterAdItem> messageCentInfos) {
        // Items beyond the number of slots are ignored, and slots beyond the list keep their
        // earlier state. Each call reports exposures again.
        for (int i = 0; i < messageCentInfos.size(); i++) {
            if (container.getChildCount() > i) {
                bindItem((ViewGroup) container.getChildAt(i), messageCentInfos.get(i), i);
            }
        }
    }

    public ViewGroup getItemView(int i) {
        return (ViewGroup) container.getChildAt(i);
    }

    private void bindItem(ViewGroup itemRoot, final MessageCenterAdItem messageCenterInfo, final int bannerPosition) {
        // A slot needs an ImageView at index 0 and a TextView at index 1; otherwise it is left
        // untouched.
        if (itemRoot.getChildCount() >= 2) {
            itemRoot.setVisibility(View.VISIBLE);
            ImageView iconView = (ImageView) itemRoot.getChildAt(0);
            TextView titleView = (TextView) (itemRoot.getChildAt(1));
            titleView.setText(messageCenterInfo.getTitle());
            String localPath = MessageCenterAdCache.getInstance().getImagePath(messageCenterInfo.getImageUrl());
            File imageFile = new File(localPath);
            // The image is shown only if it is already cached on disk. The context must be an
            // Activity, and a finishing one gets no image load.
            if (imageFile.exists() && !((Activity) getContext()).isFinishing()) {
                Glide.with(this).load(imageFile).into(iconView);
            }
            // The exposure key uses the 1-based slot number: position 0 reports SYDH1, matching
            // the click report.
            ProductCapacityReporter.zeroBuilder("SYDH" + (bannerPosition + 1), "1").setStatId(messageCenterInfo.getStatId()).report();
            AdDataThirdMonitor.reportUrls(new JSONArray().put(messageCenterInfo.getExposeUrl()));
            itemRoot.setOnClickListener(new MainPageAdClickListener(this, bannerPosition, messageCenterInfo));
        }

    }

    public final void onItemClick(int bannerPosition, MessageCenterAdItem item, View v) {
        ProductCapacityReporter.oneBuilder("SYDH" + (bannerPosition + 1), "1").setStatId(item.getStatId()).report();
        AdDataThirdMonitor.reportUrls(new JSONArray().put(item.getClickUrl()));
        UrlRouter.openUrl(getContext(), item.getJumpUrl());
    }
}
