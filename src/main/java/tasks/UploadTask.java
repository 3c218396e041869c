/*
 * Adapts LoadTask to an UploadCallback: onStart runs before sending, and onEnd gets the reply's
 * success, status and message, with success defaulting to "0".
 */
package tasks;

import interfaces.UploadCallback;
import okhttp3.RequestBody;

public final class UploadTask extends LoadTask {
    public UploadTask(UploadCallback callback, RequestBody request, int type) {
        super(request, callback::onStart, reply -> callback.onEnd(reply.optString("success", "0"), reply.optString("status"), reply.optString("message")));
    }
}
