// Stands in for the analytics SDK's error report, read from its JSON file.
package errorreport;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {
    public final String message;
    public final Long createdAt;

    public ErrorReport(File file) {
        String text = null;
        Long time = null;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            text = json.optString("message", null);
            time = json.has("created_at") ? json.getLong("created_at") : null;
        } catch (IOException | JSONException e) {
            // an unreadable file gives a report without message and time
        }
        message = text;
        createdAt = time;
    }
}
