/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launching Intent, with one
 * PhotoFragment per page. start puts a 1-based position and the URL array into the Intent.
 * onCreate clamps that position into range, or shows a toast and closes when no URLs arrive. Views
 * are found, then listeners bound, then set up, in that order, since the later steps use the
 * fields found first. The save button and each page's long-press save both end in saveImage, which
 * the activity supplies as the SaveImageListener its fragments look for.
 */
package com.fenritra.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;

import unnamed.BaseModuleResourceIds;
import unnamed.DrawableTintUtils;
import unnamed.SaveImageListener;
import unnamed.SaveImageTask;
import unnamed.ToastUtil;

public class BaseGalleryActivity extends BaseActivity implements SaveImageListener, View.OnClickListener {

    private int currentPosition;
    private ViewPager viewPager;
    private String[] imageUrls = {};
    private TextView saveButton;
    private TextView orderText;

    /**
     * currentPosition is 1-based: pass 1 to open on the first image. The fade override applies
     * only when the context is an Activity, because overridePendingTransition is an Activity
     * method.
     */
    public static void start(Context context, int currentPosition, String[] imageUrls) {
        Intent intent = new Intent(context, BaseGalleryActivity.class);
        intent.putExtra("order", currentPosition);
        intent.putExtra("images", imageUrls);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BaseModuleResourceIds.LayoutIds.forum_gallery_activity);
        setSystemBarColorTransparent(true);
        imageUrls=getIntent().getStringArrayExtra("images");
        if(imageUrls!=null&&imageUrls.length>0){
            // A missing order extra defaults to 1. Example with 5 images: order 7 is clamped to 5,
            // order 0 or -2 becomes 1, and order 3 is kept.
            currentPosition = getIntent().getIntExtra("order", 1);
            if(currentPosition>imageUrls.length){
                currentPosition = imageUrls.length;
            }else if(currentPosition<=0){
                currentPosition=1;
            }
            findViews();
            bindListeners();
            setupViews();
        }else {
            ToastUtil.showToast("无图片");
            finish();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every close, including the early finish in onCreate when there are no images, so
        // every exit fades.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void setupViews() {
        orderText.setText(currentPosition + "/" + imageUrls.length);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), imageUrls);
        viewPager.setAdapter(adapter);
        // The pager is 0-based, hence the minus one; false jumps straight to the page without a
        // scroll animation.
        viewPager.setCurrentItem(currentPosition - 1, false);
        int dimensionPixelSize = getResources().getDimensionPixelSize(BaseModuleResourceIds.DimenRes.dimen_4_dip);
        Drawable drawable = DrawableTintUtils.createRoundedColorDrawable(76, dimensionPixelSize, Color.BLACK);
        saveButton.setBackgroundDrawable(drawable);
    }

    private void bindListeners() {
        saveButton.setOnClickListener(this);
        // registers the page change listener that keeps the order text in sync
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the first page shows as "1/n".
                orderText.setText(position+1+"/" + imageUrls.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void findViews() {
        viewPager = findView(BaseModuleResourceIds.IdRes.photo_viewpager);
        saveButton = findView(BaseModuleResourceIds.IdRes.gallery_photo_save_tv);
        orderText = findView(BaseModuleResourceIds.IdRes.gallery_photo_order_tv);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == BaseModuleResourceIds.IdRes.gallery_photo_save_tv) {
            // getCurrentItem is the 0-based index of the visible page, which matches the order of
            // the URL array given to the adapter.
            String photo = imageUrls[viewPager.getCurrentItem()];
            saveImage(photo);
        }
    }

    @Override
    public void saveImage(String photo) {
        new SaveImageTask(photo).execute();
    }

    /**
     * FragmentPagerAdapter calls getItem only for a page that has no fragment yet, and each
     * fragment receives only its own URL.
     */
    static class PhotoPagerAdapter extends FragmentPagerAdapter {
        private String[] imageUrls = {};

        public PhotoPagerAdapter(FragmentManager fm, String[] imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        @Override
        public Fragment getItem(int position) {
            return PhotoFragment.newInstance(imageUrls[position]);
        }

        @Override
        public int getCount() {
            return imageUrls == null ? 0 : imageUrls.length;
        }
    }
}
