/*
 * Starts a points task. A logged-in user runs it through IntegralTaskManager; otherwise a toast
 * asks the user to log in. Tapping that toast stores the task as pending and opens the account
 * screen. Separately, an async call with a four-second timeout clears the pending task when it
 * emits. isInternalUrl tests a link against two configured base addresses.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.github.johnpersano.supertoasts.SuperToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class TaskRewardLauncher {

    /**
     * Logged-in users run the task with the result dialog on; other users see only the login
     * toast, and the task is not run.
     */
    public static void startTask(Context context, ShareTaskType task) {
        if (LoginUtils.isLoggedIn()) {
            IntegralTaskManager.getInstance().executeTask(context, task, true);
        } else {
            showTaskReward(context, task);
        }
    }
    /**
     * Same split as above, but the caller chooses the dialog flag and the completion callback; on
     * the logged-out path the callback is not used.
     */
    public static void startTask(Context context, ShareTaskType task, boolean showResultDialog, IntegralTaskManager.TaskCompleteListener executeCallback) {
        if (LoginUtils.isLoggedIn()) {
            IntegralTaskManager.getInstance().executeTaskWithListener(context, task, showResultDialog, executeCallback);
        } else {
            showTaskReward(context, task);
        }
    }

    private static void showTaskReward(final Context context, final ShareTaskType task) {
        // Shared by the click listener and the observer: onSubscribe fills it, and a tap on the
        // toast reads it to dispose the subscription.
        final ValueHolder<Disposable> holder = ValueHolder.of(null);
        // The callable's value only signals that the call finished; timeout makes the stream fail
        // if no value comes within four seconds, and onNext then never runs.
        Observable<?> dismissObservable = RxUtils.callAsync(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return Result.of(null);
            }
        }).timeout(4L, TimeUnit.SECONDS);
        // The toast and its listener are built through ThreadUtil.runOnMain, because Android views
        // must be touched on the main thread.
        ThreadUtil.runOnMain(new Runnable() {
            @Override
            public void run() {
                SuperToast.OnClickListener onClickListener = new SuperToast.OnClickListener() {
                    @Override
                    public void onClick(View v, Parcelable clickExtraParams) {
                        // Only a tap stores the task as pending; the account provider supplies the
                        // intent for the screen to open.
                        IntegralTaskManager.getInstance().setPendingTask(task);
                        Intent intent = AccountManager.getAccountProvider().getNavigateIntent(context);
                        context.startActivity(intent);
                        // 取消超时后清除待处理任务的订阅
                        RxUtils.disposeQuietly(holder.getValue());
                    }
                };
                // The format has one %s, filled with the task's display name, which is an empty
                // string for task types that have none.
                String mShowText = String.format("\u60a8\u5df2\u5b8c\u6210%s\u4efb\u52a1,\u767b\u5f55\u540e\u5373\u53ef\u83b7\u53d6\u79ef\u5206\u54e6",
                        task.getDisplayName());
                ToastUtil.showActivityToast(context,
                        mShowText, onClickListener);
            }
        });
        // onNext clears the pending task; a timeout error goes instead to LoggingObserver's error
        // handling.
        dismissObservable.subscribe(new LoggingObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                holder.setValue(d);
            }

            @Override
            public void onNext(Object o) {
                IntegralTaskManager.getInstance().clearPendingTask();
            }
        });
    }

    // 判断链接是否以根地址或信用卡还款地址开头
    public static boolean isInternalUrl(String url) {
        // This is a prefix check, so the link must begin with either base address. url must not
        // be null.
        return url.startsWith(UrlConfig.getInstance().getRootUrl())
                || url.startsWith(UrlConfig.getInstance().getCreditCardDrawUrl());
    }

}
