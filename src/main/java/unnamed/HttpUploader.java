/*
 * Sends card images to a server as a multipart POST on a shared pool of five threads. uploadImage
 * collects the app id, app secret, the metadata from ExtraDataBuilder passed through
 * AffineJNI.encrypt, and the image bytes into an ordered map. postMultipart turns that map into
 * form parts, writes them on a pool thread, and hands the connection to readResponse, which
 * reports through the callback. Results arrive on a pool thread, except the empty-URL error, which
 * is reported on the caller's thread. Callbacks must therefore not assume they run on the main
 * thread.
 */
package unnamed;

import cn.welvarex.transformation.AffineJNI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUploader {
    public static final String TAG = HttpUploader.class.getSimpleName();

    private static String charset = "UTF-8";

    //固定线程数量的线程池
    public static final ExecutorService executor = Executors.newFixedThreadPool(5);

    public static void uploadImage(final String url, final String appId, final String appSecret,
                                   final int isAuto, final boolean isVertical,
                                   final byte[] imageData, final UploadResponseCallback responseCallback) {
        // LinkedHashMap keeps insertion order, which matters because the file entry must come
        // last; see postMultipart.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("api_id", appId);
        params.put("api_secret", appSecret);
        String extraData = ExtraDataBuilder.buildExtraData(isAuto, isVertical);
        // Only the extra JSON goes through AffineJNI.encrypt; the other fields are sent as given.
        String encryptedExtra = AffineJNI.encrypt(extraData);
        params.put("extra", encryptedExtra);
        params.put("file", imageData);
        post(url, params, responseCallback);
    }

    public static void post(String url, Map<String, Object> params, UploadResponseCallback responseCallback) {
        postMultipart(url, params, responseCallback);
    }

    private static void postMultipart(final String url, final Map<String, Object> params, final UploadResponseCallback responseCallback){
        // This is reported at once on the caller's thread, before anything is queued.
        if (url == null || "".equals(url)){
            notifyError(responseCallback, 404, "URL无效");
            return;
        }
        // A random UUID serves as the boundary, so it is very unlikely to appear inside any part
        // body.
        final String BOUNDARY = UUID.randomUUID().toString();
        final String mEnd = "\r\n";
        final String mTwoHyphens = "--";
        // A one-element array lets the anonymous Runnable store the file bytes, because captured
        // locals must be effectively final.
        final byte[][] mFile = {null};
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL httpUrl = new URL(url);
                    HttpURLConnection mConn = (HttpURLConnection) httpUrl.openConnection();
                    StringBuffer mStringBuffer = new StringBuffer();

                    if (params != null && !params.isEmpty()) {
                        for (Map.Entry<String, Object> entry : params.entrySet()) {
                            mStringBuffer.append(mTwoHyphens).append(BOUNDARY).append(mEnd);
                            // A null value adds only the boundary line with no headers, since
                            // encoding the empty string yields nothing.
                            if (entry.getValue() == null) {
                                mStringBuffer.append(URLEncoder.encode("", charset));
                            }else if (entry.getValue() instanceof String || entry.getValue() instanceof Integer) {
                                mStringBuffer.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + mEnd)
                                        .append("Content-Type: text/plain; charset=UTF-8" + mEnd)
                                        .append("Content-Length: " + entry.getValue().toString().length() + mEnd).append(mEnd)
                                        .append(entry.getValue())
                                        .append(mEnd);
                            }else if (entry.getValue() instanceof byte[]) {
                                // Only this part's headers are buffered. The bytes themselves are
                                // written after the whole buffer, so a byte[] entry must be the
                                // single and last one in the map, or its data lands after later
                                // parts' headers. The form field is always named file, and the map
                                // key becomes the filename.
                                mFile[0] = (byte[]) entry.getValue();
                                mStringBuffer.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + entry.getKey() + "\"" + mEnd)
                                        .append("Content-Type: application/octet-stream" + mEnd)
                                        .append("Content-Length: " + mFile[0].length + mEnd).append(mEnd);
                            }
                        }
                    }

                    // getBytes uses the platform default charset, which on Android is UTF-8.
                    byte[] mEndData = mStringBuffer.toString().getBytes();

                    // Connect and read timeouts are ten seconds each; a timeout throws and ends in
                    // the catch below.
                    mConn.setConnectTimeout(10 * 1000);
                    mConn.setReadTimeout(10 * 1000);
                    mConn.setRequestMethod("POST");
                    mConn.setDoOutput(true);
                    mConn.setDoInput(true);
                    mConn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

                    OutputStream mOutputStream = mConn.getOutputStream();
                    mOutputStream.write(mEndData);
                    if (mFile[0] != null) {
                        mOutputStream.write(mFile[0]);
                    }
                    // The CRLF closes the last part, and the boundary with trailing hyphens ends
                    // the body.
                    mOutputStream.write(mEnd.getBytes());
                    mOutputStream.write((mTwoHyphens + BOUNDARY + mTwoHyphens + mEnd).getBytes());
                    mOutputStream.flush();

                    readResponse(mConn, responseCallback);
                } catch (Exception e) {
                    // Any exception in building, sending or reading, from URL parsing to timeouts,
                    // is reported as code 404 with a fixed message.
                    notifyError(responseCallback, 404, "网络请求失败");
                }
            }
        });
    }

    /**
     * Only HTTP 200 counts as success; any other status passes the server's code and message to
     * onError. The body is read in chunks of 1024 chars with the default charset and delivered as
     * one string.
     */
    private static void readResponse(HttpURLConnection mConn, UploadResponseCallback responseCallback) throws IOException {
        String mResponse = null;
        BufferedReader mStreamReader = null;
        InputStream mErrorInputStream = null;
        try {
            if (mConn != null) {
                int mResponseCode = mConn.getResponseCode();
                if (mResponseCode == HttpURLConnection.HTTP_OK) {
                    mErrorInputStream = mConn.getInputStream();
                    mStreamReader = new BufferedReader(new InputStreamReader(mErrorInputStream));

                    StringBuffer mSb = new StringBuffer();
                    int mReadCount;
                    char[] mTempChar = new char[1024];

                    while ((mReadCount = mStreamReader.read(mTempChar)) != -1) {
                        mSb.append(new String(mTempChar, 0, mReadCount));
                    }
                    mResponse = mSb.toString();
                    // An empty body reaches onSuccess as an empty string.
                    if (mResponse != null) {
                        notifySuccess(responseCallback, mResponse);
                    } else {
                        notifyError(responseCallback, 0, "");
                    }
                } else {
                    notifyError(responseCallback, mResponseCode, mConn.getResponseMessage());
                }
            } else {
                notifyError(responseCallback, 0, "");
            }
        } finally {
            // The streams are closed even when a callback throws; an IOException from close
            // propagates to the pool task's catch.
            if (mErrorInputStream != null) {
                mErrorInputStream.close();
            }

            if (mStreamReader != null) {
                mStreamReader.close();
            }
        }
    }

    /**
     * A null callback is ignored, so a caller may upload without listening for the result.
     */
    public static <T> void notifyError(UploadResponseCallback responseCallback, int code, String msg) {
        if (responseCallback != null) {
            responseCallback.onError(code, msg);
        }
    }

    public static void notifySuccess(UploadResponseCallback responseCallback, String response) {
        if (responseCallback != null) {
            responseCallback.onSuccess(response);
        }
    }
}
