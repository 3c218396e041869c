/*
 * Loads one offline playlist from DBHelper by the intent's "pid", titles the screen with its name,
 * and lists its songs through TrackAdapter. The adapter holds the same songs list that refreshList
 * refills, so a notify is enough to redraw. Deletion asks for confirmation in a dialog and leaves
 * the work to OfflinePlaylistCloseListener.
 */
package nemosofts.tamilaudiopro.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.spinel.masmo3.R;

import java.util.ArrayList;

import app.listeners.OfflinePlaylistCloseListener;
import app.listeners.OfflinePlaylistPlayerListener;
import app.songs.TrackAdapter;
import app.utils.DBHelper;
import app.utils.PlayerHelper;
import state.Song;

// The songs of the offline playlist "pid"; its delete control takes the playlist off the list
public class OfflinePlaylistBySongActivity extends AppCompatActivity {
    public final ArrayList<Song> songs = new ArrayList<>();
    public DBHelper dbHelper;
    public DBHelper.Playlist playlist;
    public String listName;
    public PlayerHelper playerHelper;
    public TrackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DBHelper(this);
        playlist = dbHelper.getPlaylist(getIntent().getStringExtra("pid"));
        // A missing or unknown pid ends the screen before any view is set, so the code below can
        // rely on playlist being non-null.
        if (playlist == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_list);
        setTitle(playlist.name);
        playerHelper = new PlayerHelper(this);
        // For example, playlist id 4 gives "offline_playlist_4".
        listName = "offline_playlist_" + playlist.id;
        Button delete = findViewById(R.id.btn);
        delete.setText(R.string.delete_playlist);
        delete.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(R.string.delete_playlist).setMessage(playlist.name)
                .setPositiveButton(R.string.ok, new OfflinePlaylistCloseListener(this)).setNegativeButton(R.string.cancel, null).show());
        adapter = new TrackAdapter(this, songs, new OfflinePlaylistPlayerListener(this));
        ((RecyclerView) findViewById(R.id.rv)).setAdapter(adapter);
        // Must follow the adapter setup, since refreshList notifies the adapter after refilling.
        refreshList();
    }

    public void refreshList() {
        songs.clear();
        songs.addAll(dbHelper.getPlaylistSongs(playlist.id));
        adapter.notifyDataSetChanged();
    }
}
