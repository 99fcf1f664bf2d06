package unnamed;

import android.os.AsyncTask;

/**
 * A background task of the app: doInBackground runs on a worker thread, onPreExecute and
 * onPostExecute on the main thread, as with AsyncTask; getStatus() and
 * AsyncBackgroundTask.Status come from AsyncTask.
 */
public abstract class AsyncBackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
