package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import app.listeners.ClickActionListener;
import app.utils.DBHelper;
import app.utils.Methods;

// Adds songs to the offline playlist "pid"; given a "name" instead, it makes that playlist
public class OfflinePlaylistAddActivity extends AppCompatActivity {
    public String playlistId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playlistId = getIntent().getStringExtra("pid");
        if (playlistId == null) playlistId = new DBHelper(this).addPlaylist(getIntent().getStringExtra("name"));
        setContentView(Methods.button(this, R.string.add_songs, new ClickActionListener(this, 3)));
    }
}
