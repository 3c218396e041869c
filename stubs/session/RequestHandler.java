// Stands in for the session library's request handler and the request posted to it.
package session;

public interface RequestHandler {
    void onRequest(String key, String value);

    final class Request {
        public final String key;
        public final String value;

        public Request(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
