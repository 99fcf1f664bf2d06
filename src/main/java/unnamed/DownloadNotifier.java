/*
 * Shows one download's progress as a status bar notification with a custom RemoteViews layout.
 * onStart builds and posts the notification directly. onComplete and onError queue snapshots into
 * pendingEntries, keeping only progress values that are new multiples of 5 percent. The worker
 * loop in doWork takes entries one at a time and pauses 600 ms after each progress post.
 * percentCache records which percentages have been shown. After onError sets downloadComplete,
 * doWork drains the backlog with thinning and exits. A complete entry switches the notification to
 * its done state, may attach or launch an APK installer, and requests the thread to stop.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.base.vendor.download.DownloadInfo;
import com.fenritra.base.vendor.download.DownloadRequest;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 处理后台下载显示界面
 */
public final class DownloadNotifier extends DownloadThread implements DownloadThread.DownloadStateListener {
    // Cached NotificationManager instance
	private static volatile NotificationManager notificationManager;
	
	// Next counter
	private static int notificationCounter = 0;

	// Current ID for the notification
	private int notificationId;

    /**
     * Application context set in notifyListener; used for FileProvider URIs, PendingIntents and
     * starting the installer.
     */
    private Context context;
	private int icon;
    /**
     * Comes from the request; when null, onStart fills it with a one-shot PendingIntent for an
     * empty Intent.
     */
    private PendingIntent pendingIntent;
    /**
     * Taken from the request's isPauseable flag and used only as the indeterminate flag of the
     * first progress bar in onStart.
     */
    private boolean showIndeterminate;
	private int layoutId;
	/**
	 * title is the request's notification text and appears in the layout; tickerText is the
	 * request's notification title.
	 */
	private String title;
	private String tickerText;

	// Cache a sequence of percentage values we have visited
	private HashMap<String, String> percentCache = new HashMap<String, String>(100);

	/**
	 * A single Notification that onStart and updateNotification change in place and repost under
	 * notificationId.
	 */
	private Notification notification;
	/**
	 * Guards percentCache and downloadComplete, which listener calls write and the worker reads.
	 */
	private Object cacheLock = new Object();
	private volatile boolean downloadComplete = false;

	/**
	 * Serves both as the queue of snapshots and as the monitor the worker waits on.
	 */
	private LinkedList<NotificationEntry> pendingEntries = new LinkedList<NotificationEntry>();

	/**
	 * Both constructors run notifyListener first, which assigns the id and builds the empty
	 * notification.
	 */
	DownloadNotifier() {
		notifyListener();
	}

	public DownloadNotifier(DownloadRequest request) {
		notifyListener();
		this.tickerText = request.getNotificationTitle();
		this.title = request.getNotificationText();
		// The request's retry count is used as the icon resource; DownloadManager defaults it to
		// the system download icon.
		this.icon = request.getRetryCount();
		this.showIndeterminate = request.isPauseable();
		this.pendingIntent = request.getPendingIntent();
	}

	/**
	 * Filtering example with max 200: progress 37 gives 18 and is dropped, while 40 gives 20 and
	 * is queued unless 20 is already cached. A max of 0 or less makes formatPercent return null,
	 * which counts as skip, so such progress is never queued. Complete entries, and progress at or
	 * past max, bypass the filter.
	 */
	private void enqueueNotification(DownloadInfo info) {
		// 未完成的下载只在进度百分比为5的倍数且尚未显示过时才显示
		if (!info.isDownloadComplete() && info.getCurProgress() < info.getMaxProgress()) {
			String currentPercentage = this.formatPercent(info.getCurProgress(), info.getMaxProgress());
			if (this.shouldSkipPercent(currentPercentage)) {
				return;
			}
			// The cache is filled only when getPercentText renders a value, so the same percentage
			// can be queued more than once before the worker shows it.
			synchronized(this.cacheLock) {
				if (this.percentCache.containsKey(currentPercentage)) {
					return;
				}
			}
		}

		// Progress and completion are copied now because info may change before the worker
		// processes the entry.
		NotificationEntry entry = new NotificationEntry(info, info.getCurProgress(), info.isDownloadComplete());

		synchronized(this.pendingEntries) {
			this.pendingEntries.add(entry);
			// The worker waits only while the queue is empty, so waking it on the first add is
			// enough.
			if (this.pendingEntries.size() == 1) {
				this.pendingEntries.notifyAll();
			}
		}
	}

	@Override
	protected void doWork() {
		// stopped is set through requestStop, which updateNotification calls after showing a
		// complete entry.
		while (!this.stopped) {
			NotificationEntry currentEntry = null;

			synchronized(this.pendingEntries) {
				while (this.pendingEntries.size() == 0) {
					try {
						this.pendingEntries.wait();
					} catch (InterruptedException e) {
						Logger.error("DownloadNotification", e);
						Thread.currentThread().interrupt();
					}

					// Checked after every wakeup, so a stop that arrives while the queue is empty
					// ends the thread without showing anything more.
					if (this.stopped) {
						Logger.debug("DownloadNotification", "Will stop thread, remaining notifications: "
								+ this.pendingEntries.size());
						return;
					}
				}

				currentEntry = this.pendingEntries.removeFirst();
				Logger.debug("DownloadNotification", "Remaining notifications: " + this.pendingEntries.size());
			}

			// Shown outside the queue lock, so producers can keep adding entries during the 600 ms
			// pause.
			this.updateNotification(currentEntry);

			boolean isDownloadComplete = false;
			synchronized(this.cacheLock) {
				isDownloadComplete = this.downloadComplete;
			}

			Logger.debug("DownloadNotification", "isDownloadComplete: " + isDownloadComplete);

			// After onError sets the flag, the rest of the queue is shown quickly with thinning.
			// When more than 5 entries remain, step is the ceiling of remaining divided by 5. With
			// 12 left, step is 3: show one, drop three, and repeat. That shows 4 entries. The
			// inner drop loop stops at one, so the last queued entry is always shown.
			if (isDownloadComplete) {
				int remainingNotifications = this.pendingEntries.size();
				int step = 1;
				if (remainingNotifications > 5) {
					step = remainingNotifications / 5;
					if (remainingNotifications % 5 != 0) {
						step++;
					}
				}
				Logger.debug("DownloadNotification", "step: " + step);
				while (remainingNotifications > 0) {
					Logger.debug("DownloadNotification", "remainingNotifications: " + remainingNotifications);
					NotificationEntry entry = this.pendingEntries.removeFirst();
					remainingNotifications--;

					this.updateNotification(entry);

					int i = 0;
					while (i < step && remainingNotifications > 1) {
						// Drop more notifications if there are a lot remaining
						this.pendingEntries.removeFirst();
						remainingNotifications--;
						i++;
					}
				}

				// Leaves the loop after draining, whether or not stopped has been set.
				break;
			}
		}
	}

	/**
	 * Renders one snapshot. A progress entry posts the notification and then pauses the worker. A
	 * complete entry switches to the done state and calls requestStop.
	 */
	private void updateNotification(NotificationEntry currentEntry) {
		// Delay between progress updates in milliseconds
		final int challenge = 600;

		// Get the notification
		Notification currentNotification = this.notification;

		DownloadInfo currentInfo = currentEntry.info;
		// The bar uses the snapshot's progress but the info's current max and indeterminate flag.
		currentNotification.contentView.setProgressBar(
				BaseModuleResourceIds.IdRes.download_progress_pb,
                currentInfo.getMaxProgress(), currentEntry.curProgress,
                currentInfo.isIndeterminate());
		// A max of -1 makes formatPercent return null, so the percent text below is empty for
		// indeterminate downloads.
		if (currentInfo.isIndeterminate() && currentInfo.getMaxProgress() > 0) {
			currentInfo.setMaxProgress(-1);
		}
		currentNotification.contentView.setTextViewText(
				BaseModuleResourceIds.IdRes.download_current_progress_tv,
                getPercentText(currentEntry.curProgress, currentInfo.getMaxProgress()));

		if (currentEntry.complete) {
			Logger.debug("DownloadNotification", "DOWNLOAD completed, info.curProgress = " + currentInfo.getCurProgress()
					+ ", info.maxProgress = " + currentInfo.getMaxProgress());
			// Done state: system done icon, no longer ongoing, and cancelled when tapped.
			currentNotification.icon = android.R.drawable.stat_sys_download_done;
			currentNotification.contentView.setImageViewResource(BaseModuleResourceIds.IdRes.download_icon,
					android.R.drawable.stat_sys_download_done);
			currentNotification.flags &= ~Notification.FLAG_ONGOING_EVENT;
			currentNotification.flags |= Notification.FLAG_AUTO_CANCEL;
			if (currentInfo.isDownloadSuccess()) {
				currentNotification.contentView.setTextViewText(
						BaseModuleResourceIds.IdRes.download_title_tv, this.title + " 下载成功，点击安装");
				// getExtension keeps the dot, hence the comparison with ".apk"; a name without a
				// dot yields null and skips the install intent.
				String extName = FileNameUtils.getExtension(currentInfo.getFileName());
				Logger.debug("DownloadNotification", "Extension file name is: " + extName);
				if (extName != null && extName.equalsIgnoreCase(".apk")) {
					Intent i = new Intent(Intent.ACTION_VIEW);

					// The saved file is exposed through a FileProvider content URI, and read
					// permission is granted to the receiver.
					i.setDataAndType(
							FileProviderUtils.getUriForFile(context, new File(currentInfo.getSavePath())),
							"application/vnd.android.package-archive");
					i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					currentNotification.contentIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_ONE_SHOT);
					// Auto install starts the installer directly and cancels the notification. Any
					// exception clears autoInstall, so the notification below is posted instead.
					if (currentInfo.isAutoInstall()) {
					    try {
                            Intent ii = new Intent(i);
                            ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ii.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            ii.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            context.startActivity(ii);
                            notificationManager.cancel(this.notificationId);
                        } catch (Exception e) {
					        currentInfo.setAutoInstall(false);
                        }
                    }
				}
			} else {
				currentNotification.contentView.setTextViewText(BaseModuleResourceIds.IdRes.download_title_tv,
						this.title + " 下载失败");
			}

			// Posted only when autoInstall is false, so a successful auto install leaves the
			// notification cancelled.
			if (!currentInfo.isAutoInstall()) {
				notificationManager.notify(this.notificationId, currentNotification);
			}
			Logger.debug("DownloadNotification", "Remaining notifications: " + this.pendingEntries.size());
			// Sets stopped, which ends doWork after any drain already in progress.
			this.requestStop();
		} else {
			notificationManager.notify(this.notificationId, currentNotification);

			try {
				// Throttles progress posts. Producers keep queuing during the pause, which is why
				// the completion drain thins the backlog.
				Thread.currentThread().sleep(challenge);
			} catch (InterruptedException e) {
				Logger.error("DownloadNotification", e);
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Ids come from a static counter starting at 1, so each notifier posts its own notification.
	 * The NotificationManager is shared across instances and reassigned here each time.
	 */
	private void notifyListener() {
		this.context = BaseApplication.getAppContext();
		notificationManager = (NotificationManager) this.context.getSystemService(
				Context.NOTIFICATION_SERVICE);
		this.notificationId = ++notificationCounter;
		// Builds an empty notification on the silent channel; onStart later fills in the layout
		// and fields.
		this.notification = new NotificationCompat.Builder(context, NotificationHelper.noSoundChannelId).build();
		this.layoutId = BaseModuleResourceIds.LayoutIds.default_download_view;
	}

	/**
	 * Multiplies in long so large byte counts cannot overflow: 30,000,000 of 60,000,000 gives
	 * 3,000,000,000 before the division, then "50". The result is truncated, so 199 of 200 gives
	 * "99".
	 */
	private String formatPercent(int currentProgress, int maxProgress) {
		if (maxProgress <= 0) {
			return null;
		}
		String percentage = "" + (int) ((long) currentProgress * 100 / maxProgress);
		Logger.debug("DownloadNotification", percentage + " " + currentProgress + " " + maxProgress);
		return percentage;
	}

	/**
	 * Null, meaning an unknown max, is always skipped; otherwise only multiples of 5 pass, so "35"
	 * passes and "36" is skipped.
	 */
	private boolean shouldSkipPercent(String currentPercent) {
		boolean shouldSkip = true;

		if (currentPercent != null) {
			int percent = Integer.parseInt(currentPercent);
			if (percent == 100 || percent % 5 == 0) {
				shouldSkip = false;
			}
		}

		return shouldSkip;
	}

	/**
	 * Returns "" for an unknown max, otherwise a value such as "45%". As a side effect, it records
	 * displayable multiples of 5 in percentCache, so enqueueNotification drops later repeats.
	 */
	private String getPercentText(int currentProgress, int maxProgress) {
		String percentResult = null;

		String currentPercentage = this.formatPercent(currentProgress, maxProgress);
		if (currentPercentage == null) {
			percentResult = "";
		} else {
			synchronized(this.cacheLock) {
				if (!this.shouldSkipPercent(currentPercentage) && !this.percentCache.containsKey(currentPercentage)) {
					this.percentCache.put(currentPercentage, null);
				}
			}
			percentResult = currentPercentage + "%";
		}

		return percentResult;
	}

	@Override
	public void onStart(DownloadInfo info) {
		Notification currentNotification = this.notification;
		currentNotification.tickerText = this.tickerText;
		currentNotification.when = System.currentTimeMillis();
		currentNotification.icon = this.icon;
		currentNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
		currentNotification.flags |= Notification.FLAG_ONGOING_EVENT;

		currentNotification.contentView = new RemoteViews(this.context.getPackageName(), this.layoutId);
		int maxProgress = info.getMaxProgress();
		// Treat an unknown content length as 100
		if (maxProgress == 0)
		    maxProgress = 100;
		currentNotification.contentView.setProgressBar(BaseModuleResourceIds.IdRes.download_progress_pb,
                maxProgress, info.getCurProgress(), this.showIndeterminate);
		currentNotification.contentView.setImageViewResource(BaseModuleResourceIds.IdRes.download_icon, this.icon);
		currentNotification.contentView.setTextViewText(BaseModuleResourceIds.IdRes.download_title_tv, this.title);

		// The -1 max affects later updateNotification calls only; this call keeps using the local
		// maxProgress copied above.
		if (info.isIndeterminate() && info.getMaxProgress() > 0) {
			info.setMaxProgress(-1);
		}

		currentNotification.contentView.setTextViewText(
				BaseModuleResourceIds.IdRes.download_current_progress_tv, getPercentText(info.getCurProgress(),
                        maxProgress));
		if (this.pendingIntent == null) {
			this.pendingIntent = PendingIntent.getActivity(this.context, 0, new Intent(), PendingIntent.FLAG_ONE_SHOT);
		}

		currentNotification.contentIntent = this.pendingIntent;

		notificationManager.notify(this.notificationId, currentNotification);
	}

	@Override
	public void onComplete(DownloadInfo info) {
		Logger.debug("DownloadNotification", info.toString());
		enqueueNotification(info);
	}

	@Override
	public void onError(DownloadInfo info) {
		Logger.debug("DownloadNotification", "onComplete enter, info.isDownloadComplete = " + info.isDownloadComplete()
				+ ", info.isDownloadSuccess = " + info.isDownloadSuccess() + ", info.curProgress = " + info.getCurProgress()
				+ ", info.maxProgress = " + info.getMaxProgress());

		enqueueNotification(info);

		synchronized(this.cacheLock) {
			this.downloadComplete = true;
		}
	}
	
	/**
	 * Snapshot taken at enqueue time. info is shared, so only curProgress and complete are frozen
	 * here.
	 */
	class NotificationEntry {
		public DownloadInfo info;
		public int curProgress;
		public boolean complete;

		NotificationEntry(DownloadInfo info, int curProgress, boolean complete) {
			this.info = info;
			this.curProgress = curProgress;
			this.complete = complete;
		}
	}
}
