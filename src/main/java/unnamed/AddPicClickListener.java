/*
 * Forwards a tap on the add-picture icon to the adapter's onAddPicClicked, passing the tapped view
 * along.
 */
package unnamed;

import android.view.View;

/**
 * 添加图片
 *
 */
final class AddPicClickListener implements View.OnClickListener {
    private final FeedBackPicAdapter adapter;

    AddPicClickListener(FeedBackPicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.onAddPicClicked(v);
    }
}
