/*
 * Keeps one process-wide client that checks an API id and secret against a server and posts card
 * images to OCR endpoints. authenticate stores the credentials and caches a verified flag, and
 * once that flag is set later calls return without another request. authenticateInBackground
 * repeats the check on a new thread with the stored pair. postImage builds a multipart/form-data
 * body by hand from writeTextField and writeImageField. Both network paths judge success from the
 * HTTP status code alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.sensetime.idcard.IDCardRecognizer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WelvarexClient {
    /**
     * The log tag is the recognizer's simple class name, so entries from this client appear under
     * that tag.
     */
    private static final String TAG = IDCardRecognizer.class.getSimpleName();

    /**
     * When true, authenticate accepts any non-null pair without a request, and both recognize
     * methods return false.
     */
    private static boolean offlineMode = false;

    private static WelvarexClient instance;
    private boolean verified;

    private String apiId;
    private String apiSecret;


    /**
     * Creates the single instance lazily under the class lock. The second null check stops two
     * threads that both passed the first check from each building a client.
     */
    public static WelvarexClient getInstance(Context c) {
        if (instance == null) {
            synchronized (WelvarexClient.class) {
                if (instance == null) {
                    instance = new WelvarexClient();
                }
            }
        }
        return instance;
    }

    private WelvarexClient() {

    }

    public boolean authenticate(String apiId, String apiSecret) {
        // Once verified is true, the new arguments are ignored and true is returned. A null id or
        // secret returns false and keeps the previously stored pair.
        if (verified) return verified;
        if (apiId == null || apiSecret == null) {
            return false;
        } else {
            this.apiId = apiId;
            this.apiSecret = apiSecret;
        }

        if (offlineMode) verified = true;
        else verified = checkCredentials();

        return verified;
    }

    public boolean checkCredentials() {
        // The id and secret travel as query parameters of a GET request. A malformed URL or an IO
        // error is logged and leaves the result false.
        String authenticationUrl = ServerHosts.url("info/verfiy_api_id?api_id=") + apiId + "&api_secret=" + apiSecret;
        HttpURLConnection connection;
        boolean authenticated = false;
        try {
            URL url = new URL(authenticationUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");

            // Only responses from 401 to 501 count as a failure
            int responseCode = connection.getResponseCode();
            // Example: 200, 400 and 502 give true, while 401 and 500 give false.
            if (responseCode <= 400 || responseCode >= 502) {
                authenticated = true;
            }
            connection.disconnect();

        } catch (MalformedURLException e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
        } catch (IOException e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
        }
        return authenticated;
    }

    /**
     * Returns immediately, and the outcome ends up in verified, readable through isVerified. If an
     * earlier call stored a pair that failed the server check, this retries with it. If no pair
     * was ever stored, both values are null and the attempt gives false.
     */
    public void authenticateInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                authenticateStored();
            }
        }).start();
    }

    private boolean authenticateStored() {
        return authenticate(apiId, apiSecret);
    }


    public boolean isVerified() {
        return verified;
    }

    /**
     * True only means the server's status fell outside 401 to 501, not that a card was read.
     */
    public boolean recognizeBankCard(Bitmap b) {
        if (!offlineMode) {
            return postImage(ServerHosts.url("ocr/bankcard"), b);
        } else {
            return false;
        }
    }

    public boolean recognizeIdCard(Bitmap b) {
        if (!offlineMode) {
            return postImage(ServerHosts.url("ocr/idcard"), b);
        } else {
            return false;
        }
    }

    /**
     * Streams the body straight into the connection: text parts for api_id and api_secret, an
     * optional JPEG part, then the closing delimiter.
     */
    private boolean postImage(String target, Bitmap b) {
        HttpURLConnection c;
        boolean result = false;
        try {
            URL url = new URL(target);
            c = (HttpURLConnection) url.openConnection();

            c.setUseCaches(false);
            c.setDoOutput(true);

            c.setRequestMethod("POST");
            c.setRequestProperty("Connection", "Keep-Alive");
            c.setRequestProperty("Cache-Control", "no-cache");
            c.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            DataOutputStream request = new DataOutputStream(c.getOutputStream());

            writeTextField(request, "api_id", apiId);
            writeTextField(request, "api_secret", apiSecret);
            // A null bitmap simply leaves out the file part.
            if (b != null) writeImageField(request, "file", b, imageFileName);

            // The closing delimiter is prefix, boundary, prefix, so --*****-- followed by CRLF. It
            // must come after every part.
            request.writeBytes(boundaryPrefix + boundary + boundaryPrefix + lineEnd);
            request.flush();
            request.close();

            // getResponseCode blocks until the server answers the completed body.
            int responseCode = c.getResponseCode();
            if (responseCode <= 400 || responseCode >= 502) {
                result = true;
            }
            c.disconnect();

        } catch (MalformedURLException e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
        } catch (IOException e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
        }
        Log.e(TAG, "online: " + result);
        return result;
    }


    /**
     * Writes one part: opening delimiter, a disposition naming the field, a content type, a blank
     * line, then the value and CRLF. The next part's delimiter follows directly.
     */
    private void writeTextField(
            DataOutputStream request, String name, String value) throws IOException {
        request.writeBytes(boundaryPrefix + boundary + lineEnd);
        request.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + lineEnd);
        request.writeBytes("Content-Type: text/plain; charset=" + charset + lineEnd);
        request.writeBytes(lineEnd);
        request.writeBytes(value + lineEnd);
    }

    private void writeImageField(
            DataOutputStream request, String name, Bitmap b, String fileName) throws IOException {
        request.writeBytes(boundaryPrefix + boundary + lineEnd);
        request.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + lineEnd);
        request.writeBytes("Content-Type: image/jpeg" + lineEnd);
        request.writeBytes(lineEnd);
        // Compresses at quality 90 straight into the request stream, so no separate byte array is
        // built here.
        b.compress(Bitmap.CompressFormat.JPEG, 90, request);
        request.writeBytes(lineEnd);
    }

    private final String imageFileName = "image.jpg";
    private final String lineEnd = "\r\n";
    private final String boundaryPrefix = "--";
    /**
     * The same value appears in the Content-Type header and in every delimiter, and it must not
     * occur inside any part's bytes.
     */
    private final String boundary = "*****";
    private final String charset = "UTF-8";

}
