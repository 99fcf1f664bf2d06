/*
 * Downloads one file over HTTP into a local directory and reports start, per-chunk progress and
 * the outcome to an optional state listener and an optional remote callback. doWork builds a
 * DownloadInfo, announces the start, runs the HTTP strategy, then marks the info complete with the
 * success flag and notifies again. The strategy takes a file name from the URL when none was
 * given, sends the request and, only on status 200, streams the body to disk through saveStream.
 * prepareOutputStream settles the target path and replaces savePath with the full file path, which
 * the cancel cleanup later deletes.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.fenritra.base.vendor.download.DownloadInfo;
import com.fenritra.base.vendor.download.DownloadRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class FileDownloadThread extends DownloadThread {
    private String url;
    /**
     * Holds the directory at first; prepareOutputStream overwrites it with the full path of the
     * file being written.
     */
    private String savePath;
    /**
     * May be null or empty at construction; filled from the URL before the request and renamed if
     * the target file already exists.
     */
    private String saveFileName;
    /**
     * Filled from the request's notification flag and copied into the info's auto-install flag; it
     * has no other use here.
     */
    private boolean resumable;
    private DownloadStateListener listener;
    private DownloadCallback callback;

    public FileDownloadThread(DownloadRequest request) {
        this(request.getUrl(), request.getSavePath(),
                request.getFileName(), request.isShowNotification());
    }

    private FileDownloadThread(String url, String savePath, String saveFileName,
                          boolean resumable) {
        this.url = url;
        this.savePath = savePath;
        this.saveFileName = saveFileName;
        this.resumable = resumable;
    }

    public void setNotifier(DownloadStateListener listener) {
        this.listener = listener;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    private void notifyStart(DownloadInfo info) {
        if (this.listener != null) {
            this.listener.onStart(info);
        }
        if (this.callback != null) {
            // A RemoteException from the callback is logged and swallowed, so a failing callback
            // does not stop the download.
            try {
                this.callback.onStart(info);
            } catch (RemoteException e) {
                Logger.error("DownloadThread", e);
            }
        }
    }

    /**
     * Called after every chunk written in saveStream, so at most once per 4096 bytes read.
     */
    private void notifyProgress(DownloadInfo info) {
        if (this.listener != null) {
            this.listener.onComplete(info);
        }
        if (this.callback != null) {
            try {
                this.callback.onProgress(info);
            } catch (RemoteException e) {
                Logger.error("DownloadThread", e);
            }
        }
    }

    private void notifyComplete(DownloadInfo info) {
        if (this.listener != null) {
            this.listener.onError(info);
        }
        if (this.callback != null) {
            try {
                // The callback gets exactly one of onFinish or onError, chosen by the success flag
                // set in doWork.
                if (info.isDownloadSuccess()) {
                    this.callback.onFinish(info);
                } else {
                    this.callback.onError(info);
                }
            } catch (RemoteException e) {
                Logger.error("DownloadThread", e);
            }
        }
    }

    @Override
    protected void doWork() {
        DownloadInfo info = new DownloadInfo();
        info.setCurProgress(0);
        info.setAutoInstall(this.resumable);
        this.notifyStart(info);
        // Returns false for a null URL, a non-200 status, an I/O or network error, or a cancel;
        // none of these escape doWork as exceptions.
        boolean success = this.notifyListener().execute(info);
        // Set in both outcomes, before the final notification.
        info.setDownloadComplete(true);
        info.setDownloadSuccess(success);
        this.notifyComplete(info);
        if (success) {
            Logger.debug("DownloadThread", "download successfully, will exit doWork now");
        } else {
            Logger.debug("DownloadThread", "download failed, will exit doWork now");
        }
    }

    /**
     * Each call creates a new strategy instance.
     */
    private DownloadStrategy notifyListener() {
        return new HttpDownloadStrategy();
    }

    abstract class DownloadStrategy {
        private DownloadStrategy() {
        }

        public abstract boolean execute(DownloadInfo info);
    }

    class HttpDownloadStrategy extends DownloadStrategy {

        private HttpDownloadStrategy() {
            super();
        }

        /**
         * 执行下载
         */
        @Override
        public boolean execute(DownloadInfo info) {
            boolean success = false;

            String urlAddr = url;
            if (urlAddr == null) {
                Logger.debug("DownloadThread", "URL parameter is null");
            } else {
                // Must run before saving, because prepareOutputStream builds the path from
                // saveFileName.
                prepareSaveFileName(urlAddr);

                Response response = null;
                try {
                    response = HttpClient.getInstance().getRequestResponse(urlAddr);
                    int statusCode = response.code();
                    Logger.debug("DownloadThread", "status code: " + statusCode);
                    // Any other status, such as a redirect or a partial response, leaves success
                    // false and creates no file.
                    if (statusCode == HttpURLConnection.HTTP_OK) {//状态吗为200时才根据实际情况，保存文件到文件中
                        ResponseBody body = response.body();
                        long contentLen = body.contentLength();
                        Logger.debug("DownloadThread", "contentLen = " + contentLen);
                        info.setMaxProgress((int)contentLen);
                        InputStream is = body.byteStream();
                        success = saveStream(is, info);
                    }
                } catch (IOException e) {
                    // Also catches IOExceptions thrown while saveStream closes its streams.
                    Logger.error("DownloadThread", e);
                } catch (NetworkException e) {
                    Logger.error("DownloadThread", e);
                } finally {
                    if (response != null) {
                        // Closing the response releases the connection even when the body was
                        // never read.
                        response.close();
                    }
                }
            }

            return success;
        }
    }

    private boolean saveStream(InputStream is, DownloadInfo info)
            throws IOException {
        boolean success = false;
        byte[] buffer = new byte[4096];
        int readLen = -1;
        int totalReadLen = 0;
        OutputStream os = null;

        try {
            os = this.prepareOutputStream();
            info.setSavePath(savePath);
            info.setFileName(saveFileName);

            while ((readLen = is.read(buffer)) != -1) {
                // The flag is checked after each read, so a cancel takes effect within one chunk
                // and the chunk just read is not written.
                if (stopped) {
                    break;
                }
                os.write(buffer, 0, readLen);
                totalReadLen += readLen;
                info.setCurProgress(totalReadLen);
                notifyProgress(info);
            }// end while

            os.flush();

            if (stopped) {
                // The download is cancelled, remove the destination file
                File fileToDelete = new File(this.savePath);
                // savePath now holds the full file path set by prepareOutputStream, so this
                // removes the partial file, not the directory.
                if (fileToDelete.exists()) {
                    fileToDelete.delete();
                }
                Logger.debug("DownloadThread", "downloadFile, download cancelled");
            } else {
                success = true;
                Logger.debug("DownloadThread", "downloadFile, download completed, "
                        + "total read: " + totalReadLen + " bytes");
            }


        } catch (Exception e) {
            // Any failure while opening or writing is logged and leaves success false; only a
            // failure while closing propagates to the caller.
            Logger.error("DownloadThread", e);
        } finally {
            if (os != null) {
                os.close();
            }

            is.close();
            Logger.debug("DownloadThread", "Output stream and input stream is cloesed");
        }

        return success;
    }

    private OutputStream prepareOutputStream() throws FileNotFoundException {
        String savePathTmp = this.savePath;
        // Adds a trailing slash only when missing: "/sdcard/dl" becomes "/sdcard/dl/", while
        // "/sdcard/dl/" stays as it is.
        if (!savePathTmp.matches(".+/$")) {
            savePathTmp = savePathTmp + "/";
        }
        String formattedSavePath = savePathTmp + saveFileName;
        Logger.debug("DownloadThread", "prepareOutputStream, finalSavePath is: " + formattedSavePath);
        File file = new File(formattedSavePath);
        // Find a better file name
        if (file.exists()) {
            String finalFileName;
            String nameWithoutExtension = FileNameUtils.stripExtension(saveFileName);
            // An existing "app.apk" becomes "app_<millis>.apk"; a name with no dot gets only the
            // "_<millis>" suffix.
            String tempName = nameWithoutExtension + "_" + System.currentTimeMillis();
            String extName = FileNameUtils.getExtension(saveFileName);
            if (extName != null) {
                finalFileName = tempName + extName;
            } else {
                finalFileName = tempName;
            }
            this.saveFileName = finalFileName;
            formattedSavePath = savePathTmp + finalFileName;
            Logger.debug("DownloadThread", "prepareOutputStream, saveFileName is adjusted to: "
                    + finalFileName + ", finalSavePath is: " + formattedSavePath);
        }
        // Later steps rely on savePath being the full file path, including the cancel cleanup and
        // the path reported in the info.
        this.savePath = formattedSavePath;
        return new FileOutputStream(formattedSavePath);
    }

    private void prepareSaveFileName(String urlAddr) {
        if (TextUtils.isEmpty(saveFileName)) {
            Uri uri = Uri.parse(urlAddr);
            this.saveFileName = uri.getLastPathSegment();
            Logger.debug("DownloadThread", "prepareSaveFileName, url: " + urlAddr + ", uri: " + uri + ", saveFileName is set to: "
                    + saveFileName);
        }
    }

}
