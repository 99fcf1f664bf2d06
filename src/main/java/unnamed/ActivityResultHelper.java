package unnamed;

import io.reactivex.Observable;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.fenritra.base.helper.AvoidOnResultFragment;

/**
 * Routes activity results through a headless fragment tagged "AvoidOnResult", so callers get them
 * as an observable instead of overriding onActivityResult.
 */
public class ActivityResultHelper {
    private AvoidOnResultFragment resultFragment;

    public interface OnResultCallback {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    public ActivityResultHelper(FragmentActivity fragmentActivity) {
        resultFragment = getOrAddFragment(fragmentActivity);
    }

    /**
     * Reuses the tagged fragment when present, so one activity never holds two.
     */
    private AvoidOnResultFragment getOrAddFragment(FragmentActivity fragmentActivity) {
        AvoidOnResultFragment resultFragment = findFragment(fragmentActivity);
        if (resultFragment != null) {
            return resultFragment;
        }
        resultFragment = new AvoidOnResultFragment();
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        fm.beginTransaction().add(resultFragment, "AvoidOnResult").commit();
        // Runs the commit now so the fragment is attached before startForResult can use it.
        fm.executePendingTransactions();
        return resultFragment;
    }

    private AvoidOnResultFragment findFragment(FragmentActivity fragmentActivity) {
        return (AvoidOnResultFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("AvoidOnResult");
    }

    public Observable<ActivityResult> startForResult(Intent intent, int requestCode) {
        return this.resultFragment.requestActivityResult(intent, requestCode);
    }
}
