// Stand-in: session request handler.
package session;
public interface RequestHandler {
    void onRequest(String key, String value);
    record Request(String key, String value) {}
}
