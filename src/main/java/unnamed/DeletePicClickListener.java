/*
 * Forwards a tap on a row's delete icon to the adapter's removePic, together with the picture item
 * that was captured when the listener was created at bind time.
 */
package unnamed;

import android.view.View;

/**
 * 删除图片
 */
final class DeletePicClickListener implements View.OnClickListener{

    private final FeedBackPicAdapter adapter;
    private final FeedBackPicAdapter.PicItem item;

    DeletePicClickListener(FeedBackPicAdapter adapter, FeedBackPicAdapter.PicItem picItem) {
        this.adapter = adapter;
        this.item = picItem;
    }


    @Override
    public void onClick(View v) {
        this.adapter.removePic(item, v);
    }
}
