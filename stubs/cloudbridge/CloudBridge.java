// Stands in for the analytics SDK's cloud bridge: its log tag and the settings last fetched.
package cloudbridge;

import org.json.JSONObject;

public final class CloudBridge {
    public static final String TAG = "CloudBridge";
    public static volatile JSONObject settings;
}
