/*
 * Sends form-encoded POST requests on a new background thread and hands the outcome back on the
 * main thread. post starts a thread that calls postRequest, which builds a key=value body, writes
 * it, and reads the reply through readResponseBody only when the status is 200. The result travels
 * in a Response holding a success flag and either the body or an exception message. The
 * main-thread handler then routes it to the listener, converting the body with the Transverter on
 * success. getRequest follows the same pattern but puts the pairs in a query string.
 */
package com.beltezo.collector.tools.request;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtils {
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread, whichever worker
     * thread finished the request.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Returns at once; with a null listener the request still runs, but nothing is called back.
     */
    public static <T> void post(final String url, final Map<String, String> params, final OnResponseListener<T> listner, final Transverter<String, T> transverter) {
        new Thread() {
            @Override
            public void run() {
                final Response response = postRequest(url, params, "UTF-8");
                if (listner != null) {
                    MAIN_HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            // Success needs both a 200 status and a transverter; without a
                            // transverter the body is delivered through onError. On failure msg
                            // holds the exception message, or null when the server answered with a
                            // status other than 200.
                            if (response.isSuccess) {
                                if (transverter == null) {
                                    listner.onError(response.msg);
                                } else {
                                    // transform may return null, as the converters in
                                    // TickNetworker do for illegal bodies, and that null reaches
                                    // onSuccess unchanged.
                                    listner.onSuccess(transverter.transform(response.msg));
                                }
                            } else
                                listner.onError(response.msg);

                        }
                    });
                }
            }
        }.start();

    }


    @SuppressWarnings("unused")
    private static Response getRequest(String url, Map<String, String> params, String enc) {
        boolean isSuccess = false;
        String msg = null;
        StringBuffer buffer = new StringBuffer(url);
        buffer.append("?");
        // With null or empty params no connection is opened, and the result is a failure with a
        // null message.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                buffer.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            buffer.deleteCharAt(buffer.length() - 1);
            HttpURLConnection connection = null;
            try {
                URL getUrl = new URL(buffer.toString());
                if (getUrl != null) {
                    connection = (HttpURLConnection) getUrl.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(3 * 1000);
                    connection.setDoInput(true);
                    connection.setUseCaches(false);
                    connection.connect();
                    if (connection.getResponseCode() == 200) {
                        msg = readResponseBody(enc, connection);
                        isSuccess = true;
                    }
                    connection.disconnect();
                }

            } catch (Exception e) {
                e.printStackTrace();
                msg = e.getMessage();
            } finally {
                if (connection != null)
                    connection.disconnect();
            }
        }

        return new Response(isSuccess, msg);
    }

    /**
     * Blocks the calling thread until the reply is read; post only calls it from its worker
     * thread.
     */
    private static Response postRequest(String url, Map<String, String> params, String enc) {
        boolean isSuccess = false;
        String msg = null;
        OutputStream os = null;

        HttpURLConnection connection = null;
        StringBuffer sb = new StringBuffer();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            // Drops the trailing "&", so {a=1, b=2} becomes "a=1&b=2"; with no params the body
            // stays empty.
            sb.deleteCharAt(sb.length() - 1);
        }
        try {
            URL postUrl = new URL(url);
            if (postUrl != null) {
                connection = (HttpURLConnection) postUrl.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);

                connection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("Charset", "UTF-8");
                connection.connect();
                // enc is only used to decode the reply; the body bytes come from getBytes() with
                // the platform default charset.
                byte[] buffers = sb.toString().getBytes();
                os = connection.getOutputStream();
                os.write(buffers);
                // Any status other than 200 leaves isSuccess false and msg null.
                if (connection.getResponseCode() == 200) {
                    msg = readResponseBody(enc, connection);
                    isSuccess = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            msg = ex.getMessage();
        } finally {
            if (connection != null)
                connection.disconnect();
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
        return new Response(isSuccess, msg);
    }


    /**
     * Collects the whole stream in 1 KB chunks and decodes it once at the end, so multibyte
     * characters split across chunk boundaries still decode correctly; a null stream yields null.
     */
    private static String readResponseBody(String enc, HttpURLConnection connection) throws IOException {
        String msg = null;
        InputStream is = connection.getInputStream();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        if (is != null) {
            for (int len = 0; (len = is.read(buffer)) != -1; ) {
                baos.write(buffer, 0, len);
            }
            msg = new String(baos.toByteArray(), enc);
        }
        return msg;
    }

    /**
     * Carries the outcome from the worker thread to the main-thread runnable; msg is the body on
     * success, otherwise an error text or null.
     */
    static final class Response {
        boolean isSuccess;
        String msg;

        public Response(boolean isSuccess, String msg) {
            this.isSuccess = isSuccess;
            this.msg = msg;
        }
    }

    /**
     * Turns the raw reply text into the listener's type; HttpUtils applies it only to successful
     * replies.
     */
    public interface Transverter<S, T> {
        T transform(S input);
    }
}
