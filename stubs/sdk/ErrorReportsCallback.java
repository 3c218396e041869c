// Stand-in: SDK error report callback.
package sdk;
import errorreport.ErrorReport;
import java.util.List;
import org.json.JSONObject;
public final class ErrorReportsCallback implements ApiRequest.Callback {
    public final List<ErrorReport> reports;
    public volatile JSONObject result;
    public ErrorReportsCallback(List<ErrorReport> reports) { this.reports = reports; }
    @Override public void onCompleted(JSONObject result) { this.result = result; }
}
