package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.spinel.masmo3.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;

import app.adapters.NativeAdResult;
import app.listeners.AudioByDbPlaylistAdListener;
import app.listeners.AudioByDbPlaylistPlayerListener;
import app.utils.Methods;
import app.utils.PlayerHelper;
import state.Song;
import tasks.LoadTask;

// The songs of a playlist kept by the API ("id")
public class AudioByDBPlaylistActivity extends AppCompatActivity {
    public final ArrayList<Song> songs = new ArrayList<>();
    public NativeAdResult adapter;
    public String listName, playlistId;
    public PlayerHelper playerHelper;
    public AudioByDbPlaylistPlayerListener playerListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        playerHelper = new PlayerHelper(this);
        playerListener = new AudioByDbPlaylistPlayerListener(this);
        playlistId = getIntent().getStringExtra("id");
        listName = "playlist_" + playlistId;
        Button refresh = findViewById(R.id.btn);
        refresh.setText(R.string.refresh);
        refresh.setOnClickListener(v -> playerListener.onRefresh());
        refreshList();
        StartAppNativeAd ad = new StartAppNativeAd(this);
        ad.loadAd(new AudioByDbPlaylistAdListener(this, ad));
    }

    public void refreshList() {
        new LoadTask(new Methods(this).getApiRequest("playlist_songs", 0, playlistId, "", "", "", "", "", "", "", "", "", "", "", null), null, reply -> {
            songs.clear();
            songs.addAll(Song.list(reply));
            adapter = new NativeAdResult(this, songs, playerListener);
            ((RecyclerView) findViewById(R.id.rv)).setAdapter(adapter);
        }).execute();
    }
}
