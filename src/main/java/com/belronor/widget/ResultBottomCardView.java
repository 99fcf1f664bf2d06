package com.belronor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.R;

/**
 * A small result card: a title, a figure below it and a bar that shows a percentage.
 */
public class ResultBottomCardView extends LinearLayout {

    private final TextView titleView;
    private final TextView subTitleView;
    private final ProgressBar progressBar;

    public ResultBottomCardView(Context context) {
        this(context, null);
    }

    public ResultBottomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lay_result_bottom_card, this, true);
        titleView = (TextView) findViewById(R.id.result_bottom_card_title);
        subTitleView = (TextView) findViewById(R.id.result_bottom_card_subtitle);
        progressBar = (ProgressBar) findViewById(R.id.result_bottom_card_progress);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }

    /**
     * Fills percent of the bar (0 to 100; the bar keeps values inside that range) in color.
     */
    public void setProgress(int percent, int color) {
        GradientDrawable track = new GradientDrawable();
        track.setColor(Color.parseColor("#EEEEEE"));
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(color);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, new ClipDrawable(fill, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        progressBar.setProgressDrawable(layers);
        progressBar.setMax(100);
        progressBar.setProgress(percent);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }
}
