/*
 * Stores two sets of flashing-screen ids in their own preferences file, writing through the raw
 * SharedPreferences rather than through the wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;

import java.util.Set;

public class FlashingScreenPreferences {

	/**
	 * 闪屏配置
	 */
	private static SharedPreferences prefs = BaseApplication.getAppContext().getSharedPreferences(
			"flashing_screen_prefences", Context.MODE_PRIVATE);

	private static SharedPreferencesWrapper store = new SharedPreferencesWrapper(
			FlashingScreenPreferences.prefs);

	/**
	 * 保存已经点击过的闪屏Id
	 */
	public static void saveClickedFlashingIds(Set<String> clickedFlashingIds) {
		// Each save replaces the whole stored set, so callers pass the full set, earlier ids
		// included; apply() writes to disk asynchronously.
		prefs.edit().putStringSet("cliskFlashingId", clickedFlashingIds).apply();
	}

	/**
	 * 保存当天展示过的闪屏Id
	 */
	public static void saveDailyShownFlashingIds(Set<String> oneDayShownFlashingIds) {
		prefs.edit().putStringSet("oneDayShowflashingId", oneDayShownFlashingIds).apply();
	}
}
