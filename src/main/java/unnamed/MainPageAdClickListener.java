package unnamed;

import android.view.View;

import com.beltezo.sms.widget.cardlayout.MainPageAdvView;

/**
 * Click on one entry of the home page's message-centre strip: hands the entry and its position
 * back to the strip, which reports the click and opens the entry's page.
 */
public class MainPageAdClickListener implements View.OnClickListener {
    private final MainPageAdvView advView;
    private final int bannerPosition;
    private final MessageCenterAdItem item;

    public MainPageAdClickListener(MainPageAdvView advView, int bannerPosition, MessageCenterAdItem item) {
        this.advView = advView;
        this.bannerPosition = bannerPosition;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        advView.onItemClick(bannerPosition, item, v);
    }
}
