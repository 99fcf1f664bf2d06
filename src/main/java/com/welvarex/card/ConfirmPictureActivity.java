/*
 * Shows the captured card picture held in LFGlobalVar.sCardBitmap so the user can accept it or
 * retake it. onCreate binds the views and their click handlers, then initData reads the shared
 * bitmap. Accepting posts a ConfirmPictureEvent on the default EventBus and closes the screen. The
 * back and retake buttons only close it.
 */
package com.welvarex.card;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvarex.base.LFGlobalVar;
import com.welvarex.event.ConfirmPictureEvent;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片确认页面
 */
public class ConfirmPictureActivity extends Activity {

    private static final String TAG = "ConfirmPictureActivity";

    private ImageView mIvBack;//返回按钮
    private RoundedImageView mRivConfirmPicture;//图片显示
    private TextView mTvReCapture;//重新拍照
    private TextView mTvUse;//使用识别结果
    private Bitmap mBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_picture);
        initView();

        initData();

    }


    private void initView() {

        mIvBack = (ImageView) findViewById(R.id.id_iv_back);
        mRivConfirmPicture = (RoundedImageView) findViewById(R.id.id_riv_confirm_picture);


        mTvReCapture = (TextView) findViewById(R.id.tv_recapture);
        mTvUse = (TextView) findViewById(R.id.tv_use);


        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        mTvReCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For a plain Activity, the default back handling finishes it, so retake ends this
                // screen just like the back arrow does.
                onBackPressed();
            }
        });


        mTvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //发送一个图片已经被确认
                EventBus.getDefault().post(new ConfirmPictureEvent());
                finish();

            }
        });


    }

    private void initData() {

        // The picture comes from a static global, not from the launching intent, so it must be
        // stored there before this screen is created.
        mBitmap = LFGlobalVar.sCardBitmap;
        mRivConfirmPicture.setImageBitmap(mBitmap);
    }


}
