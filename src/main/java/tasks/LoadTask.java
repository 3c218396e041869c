/*
 * Runs one RequestBody through ApiRequests.sendRequest. The optional start action runs on the UI
 * thread before the request, the reply is parsed into a JSONObject on the worker thread, and the
 * listener receives that object back on the UI thread. Any failure, whether in sending or in
 * parsing, reaches the listener as an empty JSONObject rather than an exception.
 */
package tasks;

import android.os.AsyncTask;

import org.json.JSONObject;

import api.ApiRequests;
import okhttp3.RequestBody;

// Sends an API request off the main thread; the listener gets the reply, empty when it failed
public class LoadTask extends AsyncTask<String, String, JSONObject> {
    /**
     * Single-method listener, so callers such as UploadTask can pass a lambda.
     */
    public interface Listener {
        void onEnd(JSONObject reply);
    }

    public final RequestBody request;
    public final Runnable start;
    public final Listener listener;

    public LoadTask(RequestBody request, Runnable start, Listener listener) {
        this.request = request; this.start = start; this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // start may be null; ListScreen passes none and UploadTask passes the callback's onStart.
        if (start != null) start.run();
    }

    @Override
    protected JSONObject doInBackground(String... strings) {
        try {
            // A reply that is not a JSON object also throws here and becomes an empty object, so
            // listeners only see missing fields, never an error.
            return new JSONObject(ApiRequests.sendRequest(request));
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    @Override
    protected void onPostExecute(JSONObject reply) {
        // Runs on the UI thread with whatever doInBackground returned; listener is called without
        // a null check.
        listener.onEnd(reply);
    }
}
