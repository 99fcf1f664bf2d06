/*
 * Background task that saves the image named by url into the image save directory. In the
 * background it makes sure a cached copy keyed by the url's MD5 exists, downloading it for urls
 * starting with "http" and otherwise passing url to FileUtils.writeToFile. It then copies the
 * cached copy to a timestamped file. Afterward onSaveResult broadcasts a media scan for the saved
 * file, shows a toast and notifies the optional callback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.fenritra.base.application.BaseApplication;

import java.io.File;

public class SaveImageTask extends AsyncBackgroundTask<String, Void, Void> {
	private SaveImageCallback callback;
	private String url;

	private File cacheFile;
	private File savedFile;

	public SaveImageTask(String url) {
		this.url = url;
	}

	public SaveImageTask(String url, SaveImageCallback callback) {
		this.url = url;
		this.callback = callback;
	}

	@Override
	protected Void doInBackground(String... params) {
		saveImage(params);
		return null;
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		onSaveResult(aVoid);
	}

	protected Void saveImage(String... params) {
		try {
			String realName = Md5Util.md5(url);
			// The millisecond prefix makes each save a new file named <millis><md5>.jpg, while the
			// cache file reuses the bare hash across saves.
			String name = System.currentTimeMillis() + realName + ".jpg";
			FileUtils.createCacheDirs();
			cacheFile = new File(AppPaths.IMAGE_CACHE_DIR + realName);
			savedFile = new File(AppPaths.IMAGE_SAVE_DIR + name);
			// The cache is reused only if it exists and passes FileUtils.isValidFile. Otherwise
			// both files are deleted and the cache is fetched again.
			if (!cacheFile.exists() || !FileUtils.isValidFile(cacheFile)) {
				clearFiles();
				if (url.startsWith("http")) {
					HttpClient.getInstance().downloadFile(url, cacheFile);
				} else {
					FileUtils.writeToFile(url, cacheFile);
				}
			}

			// Checked again after fetching. An invalid result deletes both files, so onSaveResult
			// finds no saved file and reports failure.
			if (FileUtils.isValidFile(cacheFile)) {
				FileUtils.copyFile(cacheFile, savedFile);
			} else {
				clearFiles();
			}
		} catch (Exception e) {
			Logger.error(e);
			clearFiles();
			if (callback != null) {
				callback.onFailure();
			}
		}
		return null;
	}

	protected void onSaveResult(Void result) {
		// Success is judged only by whether savedFile exists on disk. savedFile stays null if
		// saveImage threw before assigning it.
		if (savedFile != null && savedFile.exists()) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri uri = FileProviderUtils.getUriForFile(
					BaseApplication.getAppContext(), savedFile);
			intent.setData(uri);
			BaseApplication.getAppContext().sendBroadcast(intent);
			ToastUtil.showToast("图片保存成功");
			if (callback != null) {
				callback.onSuccess();
			}
		} else {
			ToastUtil.showToast("图片保存失败");
			if (callback != null) {
				callback.onFailure();
			}
		}
	}

	private void clearFiles() {
		FileUtils.deleteFile(cacheFile);
		FileUtils.deleteFile(savedFile);
	}

	public interface SaveImageCallback {
		void onSuccess();

		void onFailure();
	}
}
