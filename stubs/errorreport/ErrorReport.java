// Stand-in: SDK error report.
package errorreport;
import java.nio.file.Files;
import org.json.JSONObject;
public final class ErrorReport {
    public final String message;
    public final Long createdAt;
    private final JSONObject json;
    public ErrorReport(java.io.File file) {
        JSONObject json;
        try { json = new JSONObject(Files.readString(file.toPath())); } catch (Exception e) { json = new JSONObject(); }
        this.json = json;
        message = json.optString("message", null);
        createdAt = json.has("created_at") ? json.optLong("created_at") : null;
    }
    @Override public String toString() { return json.toString(); }
}
