package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.spinel.masmo3.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;

import app.adapters.NativeAdResult;
import app.listeners.AudioByIdAdListener;
import app.listeners.AudioByIdPlayerListener;
import app.listeners.ClickActionListener;
import app.utils.Methods;
import app.utils.PlayerHelper;
import state.Song;
import tasks.LoadTask;

// The songs listed under the id the screen is started with
public class AudioByIDActivity extends AppCompatActivity {
    public final ArrayList<Song> songs = new ArrayList<>();
    public NativeAdResult adapter;
    public String listName;
    public PlayerHelper playerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        playerHelper = new PlayerHelper(this);
        String id = getIntent().getStringExtra("id");
        listName = "id_" + id;
        Button offline = findViewById(R.id.btn);
        offline.setText(R.string.offline_music);
        offline.setOnClickListener(new ClickActionListener(this, 1));
        new LoadTask(new Methods(this).getApiRequest("songs_by_id", 0, id, "", "", "", "", "", "", "", "", "", "", "", null), null, reply -> {
            songs.addAll(Song.list(reply));
            adapter = new NativeAdResult(this, songs, new AudioByIdPlayerListener(this));
            ((RecyclerView) findViewById(R.id.rv)).setAdapter(adapter);
            StartAppNativeAd ad = new StartAppNativeAd(this);
            ad.loadAd(new AudioByIdAdListener(this, ad));
        }).execute();
    }
}
