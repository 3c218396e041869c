// Stand-in for the app's API backend: a small loopback server answering api.php from stubs/server/data.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

public final class ApiServer {
    public final Map<String, JSONObject> users = new LinkedHashMap<>(), songs = new LinkedHashMap<>(),
            categories = new LinkedHashMap<>(), playlists = new LinkedHashMap<>();
    public final Set<String> favourites = new LinkedHashSet<>();
    public final List<JSONObject> suggestions = new ArrayList<>();
    public final JSONObject settings;
    private final HttpServer http;
    private static final Pattern DISPOSITION = Pattern.compile("; name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    private ApiServer(int port) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        settings = data.getJSONObject("settings");
        load(data, "users", users);
        load(data, "songs", songs);
        load(data, "categories", categories);
        load(data, "playlists", playlists);
        JSONArray fav = data.getJSONArray("favourites");
        for (int i = 0; i < fav.length(); i++) favourites.add(fav.getJSONArray(i).getString(0) + "/" + fav.getJSONArray(i).getString(1));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api.php", this::handle);
        http.start();
    }

    public static ApiServer start() throws Exception {
        return new ApiServer(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private static void load(JSONObject data, String key, Map<String, JSONObject> into) throws Exception {
        JSONArray a = data.getJSONArray(key);
        for (int i = 0; i < a.length(); i++) into.put(a.getJSONObject(i).getString("id"), a.getJSONObject(i));
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())),
                MediaType.get(ex.getRequestHeaders().getFirst("Content-Type")).parameter("boundary"));
        for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
            Matcher m = DISPOSITION.matcher(String.valueOf(part.headers().get("Content-Disposition")));
            if (!m.find()) continue;
            if (m.group(2) == null) p.put(m.group(1), part.body().readUtf8());
            else if (m.group(1).equals("image")) {
                p.put("image_name", m.group(2));
                p.put("image_size", String.valueOf(part.body().readByteArray().length));
            }
        }
        byte[] out;
        try {
            out = answer(p).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject answer(Map<String, String> p) throws Exception {
        String id = p.getOrDefault("id", ""), email = p.getOrDefault("email", ""), userId = p.getOrDefault("user_id", "");
        JSONObject r = new JSONObject().put("success", "1");
        JSONArray items = new JSONArray();
        switch (p.getOrDefault("method_name", "")) {
            case "app_details":
                for (String k : new String[]{"ad_network", "interstitial", "interstitial_id"}) r.put(k, settings.getString(k));
                return ok(r, "1", "");
            case "categories":
                for (JSONObject c : categories.values()) items.put(new JSONObject().put("id", c.get("id")).put("name", c.get("name")).put("image", media(c.getString("image"))));
                return ok(r.put("items", items), "1", "");
            case "trending_songs":
                List<JSONObject> list = new ArrayList<>(songs.values());
                list.sort(Comparator.comparingInt((JSONObject s) -> -s.optInt("views")).thenComparing(s -> s.optString("id")));
                for (JSONObject s : list) items.put(song(s));
                return ok(r.put("items", items), "1", "");
            case "songs_by_id":
                for (JSONObject s : songs.values()) {
                    JSONArray listed = s.getJSONArray("listed");
                    for (int i = 0; i < listed.length(); i++) if (listed.getString(i).equals(id)) items.put(song(s));
                }
                r.put("items", items);
                return items.length() > 0 ? ok(r, "1", "") : ok(r, "0", "No songs found");
            case "playlist_songs":
                r.put("items", items);
                if (!playlists.containsKey(id)) return ok(r, "0", "Playlist not found");
                JSONArray ids = playlists.get(id).getJSONArray("songs");
                for (int i = 0; i < ids.length(); i++) items.put(song(songs.get(ids.getString(i))));
                return ok(r, "1", "");
            case "single_song":
                if (!songs.containsKey(id)) return ok(r.put("items", items), "0", "Song not found");
                JSONObject s = songs.get(id).put("views", songs.get(id).optInt("views") + 1);
                return ok(r.put("items", items.put(song(s).put("views", s.getInt("views")))), "1", "");
            case "login":
                JSONObject u = byEmail(email);
                if (u == null) return ok(r, "0", "Email not found");
                if (!u.getString("password").equals(p.get("password"))) return ok(r, "0", "Incorrect password");
                return user(r, u, "Login successfully");
            case "social_login":
                if (!email.contains("@")) return ok(r, "0", "Invalid email format");
                u = byEmail(email);
                if (u == null) {
                    u = new JSONObject().put("id", String.valueOf(users.size() + 1)).put("name", p.get("name")).put("email", email)
                            .put("password", "").put("auth", "Google").put("blocked", false).put("image", "").put("account", id);
                    users.put(u.getString("id"), u);
                }
                if (u.getBoolean("blocked")) return ok(r, "-1", "Your account is not authorized");
                if (!"Google".equals(u.getString("auth"))) return ok(r, "0", "Email already registered");
                return user(r, u, "Login successfully");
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
                if (p.getOrDefault("title", "").isEmpty() || !p.containsKey("image_name")) return ok(r, "0", "Title and image are required");
                suggestions.add(new JSONObject().put("title", p.get("title")).put("description", p.get("description"))
                        .put("user_id", userId).put("image_size", Integer.parseInt(p.get("image_size"))).put("image_name", p.get("image_name")));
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

    private JSONObject user(JSONObject r, JSONObject u, String message) throws Exception {
        String id = u.getString("id"), count = String.valueOf(favourites.stream().filter(f -> f.startsWith(id + "/")).count());
        return ok(r.put("user_id", id).put("name", u.get("name")).put("email", u.get("email"))
                .put("profile_img", media(u.getString("image"))).put("video_count", count), "1", message);
    }
}
