/*
 * Song value with a static parser that turns an API reply's "items" array into songs.
 */
package state;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

// One song of a list or of the queue; uri is set for songs on the device
public final class Song {
    public final String id, title, url, uri, image;
    public boolean isFavourite;

    public Song(String id, String title, String url, String uri, String image) {
        this.id = id; this.title = title; this.url = url; this.uri = uri; this.image = image;
    }

    public static ArrayList<Song> list(JSONObject reply) {
        ArrayList<Song> songs = new ArrayList<>();
        JSONArray items = reply.optJSONArray("items");
        // A missing or non-array "items" yields an empty list.
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject s = items.optJSONObject(i);
            // Missing fields become empty strings, and uri is always empty for songs parsed here.
            songs.add(new Song(s.optString("id"), s.optString("title"), s.optString("url"), "", s.optString("image")));
        }
        return songs;
    }

    @Override
    public String toString() {
        // The title is what ArrayAdapter rows display, as in SelectSongActivity.
        return title;
    }
}
