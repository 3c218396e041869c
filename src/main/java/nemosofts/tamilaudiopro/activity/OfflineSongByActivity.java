/*
 * Queries MediaStore's external audio table for songs matching an album or artist id. It builds
 * one Song per row and shows them in a RecyclerView through TrackAdapter with
 * OfflineSongDeleteListener.
 */
package nemosofts.tamilaudiopro.activity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.spinel.masmo3.R;

import java.util.ArrayList;

import app.listeners.OfflineSongDeleteListener;
import app.songs.TrackAdapter;
import app.utils.PlayerHelper;
import state.Song;

// The device's songs of one album or artist ("type", "id")
public class OfflineSongByActivity extends AppCompatActivity {
    public final ArrayList<Song> songs = new ArrayList<>();
    public TrackAdapter adapter;
    public String listName;
    public PlayerHelper playerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this, null);
        setContentView(list);
        playerHelper = new PlayerHelper(this);
        String type = getIntent().getStringExtra("type"), id = getIntent().getStringExtra("id");
        listName = "offline_" + type + "_" + id;
        Uri media = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Any type other than "artist", including null, filters by album id.
        String column = "artist".equals(type) ? MediaStore.Audio.Media.ARTIST_ID : MediaStore.Audio.Media.ALBUM_ID;
        // The id goes in as a selection argument rather than joined into the query text. A null
        // cursor yields an empty list, and try-with-resources closes the cursor.
        try (Cursor c = getContentResolver().query(media, new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA}, column + " = ?", new String[]{id}, null)) {
            while (c != null && c.moveToNext()) songs.add(new Song(c.getString(0), c.getString(1), c.getString(2), ContentUris.withAppendedId(media, c.getLong(0)).toString(), ""));
        }
        adapter = new TrackAdapter(this, songs, new OfflineSongDeleteListener(this));
        list.setAdapter(adapter);
    }
}
