/*
 * Forwards login and logout state changes to the account manager; logout first runs its
 * post-logout tasks, and both then run the common status-change task.
 */
package unnamed;

public class AccountStatusNotifier {
	
	public static void onLoginStateChanged() {
		RxUtils.runAsync(new Runnable() {
			@Override
			public void run() {
			}
		});
		
		notifyCommonStatusChange();
	}
	
	public static void onLogoutStateChanged() {
		AccountManager.getInstance().execTaskAfterLogout();

		notifyCommonStatusChange();
	}
	
	private static void notifyCommonStatusChange() {
		AccountManager.getInstance().execCommonStatusChangeTask();
	}

}
