package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.beltezo.sms.ui.guide.tiroguide.v3.NewTiroGuideV3Fragment;

/**
 * The two pages of the first-run guide: page i is a guide fragment told its index under
 * "indexKey", which picks its title and subtitle.
 */
public class TiroGuidePagerAdapter extends FragmentPagerAdapter {

    public TiroGuidePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        NewTiroGuideV3Fragment fragment = new NewTiroGuideV3Fragment();
        Bundle arguments = new Bundle();
        arguments.putInt("indexKey", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
