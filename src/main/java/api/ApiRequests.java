/*
 * Posts a form body to api.php under baseUrl using one shared OkHttp client, and returns the
 * response text.
 */
package api;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

// Sends the app's API requests; baseUrl is the one setting that points the app at its server
public final class ApiRequests {
    /**
     * Read from the api.url system property when the class loads. It is public and mutable, so a
     * later assignment redirects every request after it.
     */
    public static String baseUrl = System.getProperty("api.url", "http://localhost:8080/");
    private static final OkHttpClient client = new OkHttpClient();

    public static String sendRequest(RequestBody body) throws Exception {
        // execute() blocks the calling thread. The try-with-resources block closes the response
        // after its body is read.
        try (Response response = client.newCall(new Request.Builder().url(baseUrl + "api.php").post(body).build()).execute()) {
            return response.body().string();
        }
    }
}
