package com.beltezo.collector.tools.tickinfo;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.collector.tools.R;

/**
 * Holder of an item_tick_info card.
 */
public class TickInfoCardHolder extends RecyclerView.ViewHolder {
    private final TextView titleTv;
    private final TextView subTitleTv;
    private final ImageView picIv;
    private final View arrowIv;

    public TickInfoCardHolder(View itemView) {
        super(itemView);
        titleTv = (TextView) itemView.findViewById(R.id.title_tv);
        subTitleTv = (TextView) itemView.findViewById(R.id.sub_title_tv);
        picIv = (ImageView) itemView.findViewById(R.id.pic_iv);
        arrowIv = itemView.findViewById(R.id.arrow_iv);
    }

    /**
     * Shows the card; the picture and the arrow are hidden when there is no picture or no tap
     * action.
     */
    public void refresh(String title, String subTitle, Bitmap pic, View.OnClickListener listener) {
        titleTv.setText(title);
        subTitleTv.setText(subTitle);
        subTitleTv.setVisibility(subTitle == null || subTitle.length() == 0 ? View.GONE : View.VISIBLE);
        picIv.setImageBitmap(pic);
        picIv.setVisibility(pic == null ? View.GONE : View.VISIBLE);
        arrowIv.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(listener);
        itemView.setClickable(listener != null);
    }
}
