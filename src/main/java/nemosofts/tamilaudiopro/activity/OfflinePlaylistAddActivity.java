/*
 * A ButtonActivity (add songs label, action 3) that first settles which offline playlist it works
 * on.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import com.spinel.masmo3.R;

import app.utils.DBHelper;

// Adds songs to the offline playlist "pid"; given a "name" instead, it makes that playlist
public class OfflinePlaylistAddActivity extends ButtonActivity {
    public String playlistId;

    public OfflinePlaylistAddActivity() {
        super(R.string.add_songs, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        playlistId = getIntent().getStringExtra("pid");
        // Runs before super.onCreate, so playlistId is set before ButtonActivity builds the button
        // for action 3.
        if (playlistId == null) playlistId = new DBHelper(this).addPlaylist(getIntent().getStringExtra("name"));
        super.onCreate(savedInstanceState);
    }
}
