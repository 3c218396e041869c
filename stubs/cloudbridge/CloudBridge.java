// Stand-in: SDK cloud bridge.
package cloudbridge;
public final class CloudBridge {
    public static volatile org.json.JSONObject settings;
}
