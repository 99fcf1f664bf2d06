package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Shows or hides the no-network view. While a retry listener is set, it also listens for
 * connectivity changes.
 */
public class NoNetworkViewHelper {
    private View noNetworkView;
    private TextView refreshText;
    private FragmentActivity activity;
    private boolean retryTriggered = false;

    private NetworkListener retryListener;
    private BroadcastReceiver networkReceiver;

    public interface NetworkListener {
        void onNetworkRestore();
        void onNoNetWorkRefresh();
    }

    public NoNetworkViewHelper(FragmentActivity activity, View view) {
        this.activity = activity;
        bindViews(view);
        setupListeners();
    }

    private void bindViews(View view) {
        noNetworkView = view.findViewById(LoanPluginResourceIds.Id.no_network_ly);
        refreshText = (TextView) view.findViewById(LoanPluginResourceIds.Id.no_network_refresh_tv);
    }

    private void setupListeners() {
        hide();

        // A tap does nothing unless a listener is set and the network is available, so the view
        // stays up while the device is offline.
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null && NetworkUtils.isNetworkAvailable()) {
                    hide();
                    retryListener.onNoNetWorkRefresh();
                }
            }
        });
    }

    public void showNoNetworkView() {
        ViewUtils.show(noNetworkView);
    }

    public void hide() {
        ViewUtils.hide(noNetworkView);
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    if (NetworkUtils.isNetworkAvailable()) {
                        // retryTriggered is never reset, so onNetworkRestore fires at most once
                        // per helper. It is marked only when a listener received the callback.
                        if (!retryTriggered) {
                            hide();
                            if (retryListener != null) {
                                retryListener.onNetworkRestore();
                                retryTriggered = true;
                            }
                        }
                    }
                }
            }
        };
        Logger.log("registerNetworkReceiver");
        // Registered on the activity, so release must run before the activity is
        // destroyed.
        activity.registerReceiver(networkReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            Logger.log("unregisterNetworkReceiver");
            activity.unregisterReceiver(networkReceiver);
        }
    }

    /**
     * Only the first listener is kept. Later calls are ignored until release runs, so
     * the receiver is registered at most once.
     */
    public void setNetworkListener(NetworkListener retryListener) {
        if (this.retryListener == null) {
            this.retryListener = retryListener;
            registerNetworkReceiver();
        }
    }

    public void release() {
        if (retryListener != null) {
            unregisterNetworkReceiver();
            retryListener = null;
        }
    }
}
