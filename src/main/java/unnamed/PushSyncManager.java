/*
 * Runs a data sync on a background thread and, when the app is not in the foreground, also runs a
 * push sign-in and a report. A single process-wide instance starts a new thread on each startSign
 * call, interrupting the previous one if it is still alive.
 */
package unnamed;

import com.beltezo.sms.push.PushClientManager;

public class PushSyncManager {

	private static PushSyncManager instance;
	private static Thread signThread = null;
	private boolean isForeground = false;

	public static synchronized PushSyncManager getInstance() {
		if (instance == null) {
			instance = new PushSyncManager();
		}
		return instance;
	}

	public synchronized void startSign(boolean isForeground, boolean forceReport) {
		this.isForeground = isForeground;
		// interrupt only sets the old thread's interrupt flag; that thread keeps running unless
		// the code it calls responds to the flag.
		if (signThread != null && signThread.isAlive()) {
			signThread.interrupt();
		}
		signThread = new SignThread(forceReport);
		signThread.start();
	}

	public void start() {
		startSign(false, true);
	}

	// 开启线程，完成推送签到
	class SignThread extends Thread {
		private boolean forceSync;

		public SignThread(boolean foreSync) {
			this.forceSync = foreSync;
		}

		@Override
		public void run() {
			SyncManager.getInstance().sync(forceSync);
			// 非前台时执行推送签到
			if (isForeground == false) {
				PushClientManager.getInstance().asyncSign(true);
				SyncManager.getInstance().report(false, null);
			}
		}
	}

}
