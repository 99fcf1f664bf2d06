package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The member centre's points: its pages on the points (VIP) server, and the tasks that earn
 * points. A task done is reported to the server for the logged-in user; the points it earned are
 * shown, and the listener hears that it finished. A task done before logging in waits as the
 * pending task until the user logs in.
 */
public class IntegralTaskManager {

    /** The member centre's task list. */
    public static final String MISSION_URL = ServerBaseUrls.vipUrl + "mission/index.html";
    /** Counts a visit of the task list. */
    public static final String MISSION_ENTRY_URL = ServerBaseUrls.vipUrl + "mission/entry";
    /** The daily sign-in. */
    public static final String SIGNIN_URL = ServerBaseUrls.vipUrl + "signin/index.html";
    /** Counts a visit of the sign-in page. */
    public static final String SIGNIN_ENTRY_URL = ServerBaseUrls.vipUrl + "signin/entry";
    /** The points shop. */
    public static final String MARKET_URL = ServerBaseUrls.vipUrl + "market/index.html";
    /** The user's points history. */
    public static final String INTEGRATION_URL = ServerBaseUrls.vipUrl + "integration/index.html";
    /** The scratch card. */
    public static final String SCRATCH_CARD_URL = ServerBaseUrls.vipUrl + "scratchCard/index.html";
    /** The user's gifts. */
    public static final String GIFTS_URL = ServerBaseUrls.vipUrl + "gifts/index.html";

    private static final String TASK_COMPLETE_URL = ServerBaseUrls.vipUrl + "task/complete";

    /** Hears that a task was reported done. */
    public interface TaskCompleteListener {
        void onTaskFinished(ShareTaskType taskType);
    }

    private static final IntegralTaskManager INSTANCE = new IntegralTaskManager();

    private volatile ShareTaskType pendingTask;

    public static IntegralTaskManager getInstance() {
        return INSTANCE;
    }

    public void executeTask(Context context, ShareTaskType task, boolean showResultDialog) {
        executeTaskWithListener(context, task, showResultDialog, null);
    }

    /**
     * Reports the task done on a background thread. On the server's success the earned points are
     * shown (when showResultDialog) and listener hears it, on the main thread.
     */
    public void executeTaskWithListener(final Context context, final ShareTaskType task, final boolean showResultDialog,
                                        final TaskCompleteListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("userId", StringUtils.nullToEmpty(AppPreferences.getCurrentUserId()));
                params.put("task", task.getLabel());
                try {
                    String body = HttpClient.getInstance().postRequest(TASK_COMPLETE_URL, params, new HashMap<String, String>());
                    JSONObject json = new JSONObject(body);
                    if (json.optInt("retCode", -1) != 0) {
                        Logger.warn("task " + task.getLabel() + " not accepted: " + body);
                        return;
                    }
                    final int score = json.optInt("score");
                    ThreadUtil.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (showResultDialog && score > 0) {
                                ToastUtil.showToast("完成" + task.getDisplayName() + "任务，获得" + score + "积分");
                            }
                            if (listener != null) {
                                listener.onTaskFinished(task);
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }, "integral-task").start();
    }

    /** Counts a visit of a member page (entryUrl) for the logged-in user, on a background thread. */
    public void reportEntry(final String entryUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<HttpRequestParam> params = new ArrayList<>();
                params.add(new NameValueParam("userId", StringUtils.nullToEmpty(AppPreferences.getCurrentUserId())));
                try {
                    HttpClient.getInstance().getRequest(entryUrl, params);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }, "integral-entry").start();
    }

    public void setPendingTask(ShareTaskType task) {
        pendingTask = task;
    }

    public ShareTaskType getPendingTask() {
        return pendingTask;
    }

    public boolean hasPendingTask() {
        return pendingTask != null;
    }

    public void clearPendingTask() {
        pendingTask = null;
    }
}
