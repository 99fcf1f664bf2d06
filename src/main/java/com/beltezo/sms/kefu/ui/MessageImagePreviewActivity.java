/*
 * Shows one message image full screen. The image's path comes from the launching Intent's
 * "message_img_key" extra and is loaded as a URI into an ImageView; a tap on the image closes the
 * screen.
 */
package com.beltezo.sms.kefu.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.beltezo.sms.R;

import unnamed.StringUtils;
import unnamed.ToastUtil;

public class MessageImagePreviewActivity extends Activity {

    private ImageView previewImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_img_preview_activity);
        String imgPath = getIntent().getStringExtra("message_img_key");
        // A null or empty path shows a toast and closes the screen.
        if (StringUtils.isEmpty(imgPath)) {
            ToastUtil.showToast("图片地址为空!");
            finish();
            // finish only schedules the close, so the return is needed to skip parsing and loading
            // a missing path.
            return;
        }
        Uri imgUri = Uri.parse(imgPath);
        previewImageView = (ImageView) findViewById(R.id.preview_iv);
        previewImageView.setImageURI(imgUri);
        // The whole image acts as the close button; tapping anywhere on it finishes the activity.
        previewImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
