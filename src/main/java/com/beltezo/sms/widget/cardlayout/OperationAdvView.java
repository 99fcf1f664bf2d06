/*
 * Notification-style banner inflated from a layout. updateView restyles its background, arrow and
 * text colors from the current skin. The constructor does not apply a skin, so updateView must be
 * called to style the view and again after the skin changes.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.sms.R;

import unnamed.BitmapUtils;
import unnamed.SkinEngine;
import unnamed.SkinInfo;

public class OperationAdvView extends FrameLayout {

    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private View containerView;
    private ImageView arrowView;

    public OperationAdvView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.notify_operation_adv_layout, this);

        iconView = (ImageView) findViewById(R.id.icon_notioperation_alert);
        titleView = (TextView) findViewById(R.id.notioperation_title);
        contentView = (TextView) findViewById(R.id.notioperation_content);
        containerView = findViewById(R.id.notify_operation_ry);
        arrowView = (ImageView) findViewById(R.id.right_arrow_iv);
    }

    private SkinInfo currentSkin;

    public void updateView() {
        currentSkin = SkinEngine.getInstance().getCurrentSkin();
        // With no current skin, the view keeps whatever styling it already has.
        if (null != currentSkin) {
            // An enabled skin gets the dark background and an arrow tinted white; otherwise the
            // view gets the light background and the untinted arrow.
            if (currentSkin.isEnabled()) {
                containerView.setBackgroundResource(R.drawable.round_background_white_drak);
                Bitmap bitmap = BitmapUtils.tintBitmap(getContext(),
                        R.drawable.right_arrow_solder, Color.WHITE);
                arrowView.setImageBitmap(bitmap);
            } else {
                containerView.setBackgroundResource(R.drawable.round_background_white);
                arrowView.setImageResource(R.drawable.right_arrow_solder);
            }
            // The title color comes from the skin's getGravity value and is applied in both
            // branches.
            titleView.setTextColor(currentSkin.getGravity());
            int contentColor = currentSkin.isEnabled()?
                    getResources().getColor(R.color.seven_text_color_drak) : getResources().getColor(R.color.seven_text_color_lignt);
            contentView.setTextColor(contentColor);
        }
    }
}
