// Stand-in for the app's API backend: a loopback server answering api.php from stubs/server/data.json
// and serving media/ from the folder beside it.
package server;

import com.sun.net.httpserver.*;

import org.json.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

import okhttp3.*;
import okio.Okio;

public final class ApiServer {
    public final Map<String, JSONObject> users = new LinkedHashMap<>(), songs = new LinkedHashMap<>(), categories = new LinkedHashMap<>(), playlists = new LinkedHashMap<>();
    public final Set<String> favourites = new LinkedHashSet<>(); // "userId/songId"
    public final List<JSONObject> suggestions = new ArrayList<>();
    public final JSONObject settings;
    private final HttpServer http;

    public ApiServer() throws Exception {
        JSONObject data = new JSONObject(Files.readString(Paths.get("stubs/server/data.json")));
        settings = data.getJSONObject("settings");
        String[] keys = {"users", "songs", "categories", "playlists"};
        List<Map<String, JSONObject>> maps = List.of(users, songs, categories, playlists);
        for (int k = 0; k < keys.length; k++) {
            JSONArray a = data.getJSONArray(keys[k]);
            for (int i = 0; i < a.length(); i++) maps.get(k).put(a.getJSONObject(i).getString("id"), a.getJSONObject(i));
        }
        JSONArray fav = data.getJSONArray("favourites");
        for (int i = 0; i < fav.length(); i++) favourites.add(fav.getString(i));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api.php", this::handle);
        http.createContext("/media/", exchange -> {
            File file = new File("stubs/server/media", new File(exchange.getRequestURI().getPath()).getName());
            byte[] out = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            send(exchange, out.length > 0 ? 200 : 404, out);
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // Reads the text parts, and of the "image" file part its name and size
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())),
                MediaType.get(exchange.getRequestHeaders().getFirst("Content-Type")).parameter("boundary"));
        for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
            String disposition = part.headers().get("Content-Disposition");
            if (!disposition.contains("filename=")) p.put(quoted(disposition, "name=\""), part.body().readUtf8());
            else {
                p.put("image_name", quoted(disposition, "filename=\""));
                p.put("image_size", String.valueOf(part.body().readByteArray().length));
            }
        }
        try {
            send(exchange, 200, answer(p).toString().getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] out) throws IOException {
        exchange.sendResponseHeaders(code, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static String quoted(String text, String after) {
        int start = text.indexOf(after) + after.length();
        return text.substring(start, text.indexOf('"', start));
    }

    private JSONObject answer(Map<String, String> p) throws Exception {
        String id = p.getOrDefault("id", ""), email = p.getOrDefault("email", ""), userId = p.getOrDefault("user_id", "");
        JSONObject r = new JSONObject().put("success", "1");
        JSONArray items = new JSONArray();
        r.put("items", items);
        switch (p.getOrDefault("method_name", "")) {
            case "app_details":
                for (String k : new String[]{"ad_network", "interstitial", "interstitial_id"}) r.put(k, settings.getString(k));
                return ok(r, "1", "");
            case "categories":
                for (JSONObject c : categories.values()) items.put(c);
                return ok(r, "1", "");
            case "trending_songs":
                List<JSONObject> list = new ArrayList<>(songs.values());
                list.sort(Comparator.comparingInt((JSONObject s) -> -s.optInt("views")).thenComparing(s -> s.optString("id")));
                for (JSONObject s : list) items.put(song(s));
                return ok(r, "1", "");
            case "songs_by_id":
                for (JSONObject s : songs.values()) if (s.getJSONArray("listed").toString().contains("\"" + id + "\"")) items.put(song(s));
                return items.length() > 0 ? ok(r, "1", "") : ok(r, "0", "No songs found");
            case "playlist_songs":
                if (!playlists.containsKey(id)) return ok(r, "0", "Playlist not found");
                JSONArray ids = playlists.get(id).getJSONArray("songs");
                for (int i = 0; i < ids.length(); i++) items.put(song(songs.get(ids.getString(i))));
                return ok(r, "1", "");
            case "single_song":
                if (!songs.containsKey(id)) return ok(r, "0", "Song not found");
                items.put(song(songs.get(id).put("views", songs.get(id).optInt("views") + 1)));
                return ok(r, "1", "");
            case "login":
                JSONObject u = byEmail(email);
                if (u == null) return ok(r, "0", "Email not found");
                return u.getString("password").equals(p.get("password")) ? user(r, u) : ok(r, "0", "Incorrect password");
            case "social_login":
                if (!email.contains("@")) return ok(r, "0", "Invalid email format");
                u = byEmail(email);
                if (u == null) {
                    int next = users.size() + 1;
                    while (users.containsKey(String.valueOf(next))) next++;
                    u = new JSONObject().put("id", String.valueOf(next)).put("name", p.get("name")).put("email", email)
                            .put("password", "").put("auth", "Google").put("blocked", false).put("image", "").put("account", id);
                    users.put(u.getString("id"), u);
                }
                if (u.getBoolean("blocked")) return ok(r, "-1", "Your account is not authorized");
                return "Google".equals(u.getString("auth")) ? user(r, u) : ok(r, "0", "Email already registered");
            case "forgot_pass":
                return byEmail(email) == null ? ok(r, "0", "Email not found") : ok(r, "1", "Password reset link sent to " + email);
            case "favourite":
                if (!users.containsKey(userId)) return ok(r, "-2", "Invalid user");
                if (!songs.containsKey(id)) return ok(r, "0", "Song not found");
                if (favourites.add(userId + "/" + id)) return ok(r, "1", "Added to favourite");
                favourites.remove(userId + "/" + id);
                return ok(r, "0", "Removed from favourite");
            case "post_suggest":
                if (!users.containsKey(userId)) return ok(r, "-2", "Invalid user");
                suggestions.add(new JSONObject(p).put("image_size", Integer.parseInt(p.get("image_size"))));
                return ok(r, "1", "Thank you for your suggestion");
            default:
                return new JSONObject().put("success", "0").put("message", "unknown method");
        }
    }

    private static JSONObject ok(JSONObject r, String status, String message) throws Exception {
        return r.put("status", status).put("message", message);
    }

    private String media(String file) {
        return file.isEmpty() ? "" : url() + "media/" + file;
    }

    private JSONObject song(JSONObject s) throws Exception {
        return new JSONObject().put("id", s.get("id")).put("title", s.get("title")).put("url", media(s.getString("url"))).put("image", media(s.getString("image")));
    }

    private JSONObject byEmail(String email) throws Exception {
        for (JSONObject u : users.values()) if (u.getString("email").equalsIgnoreCase(email)) return u;
        return null;
    }

    private JSONObject user(JSONObject r, JSONObject u) throws Exception {
        String id = u.getString("id"), count = String.valueOf(favourites.stream().filter(f -> f.startsWith(id + "/")).count());
        return ok(r.put("user_id", id).put("name", u.get("name")).put("email", u.get("email"))
                .put("profile_img", media(u.getString("image"))).put("video_count", count), "1", "Login successfully");
    }
}
