/*
 * Loads a song list from the API by the intent's "id" and shows it in a RecyclerView through
 * NativeAdResult, then starts a native ad load after the first reply. Subclasses change what is
 * loaded, and how clicks and ads are handled, by overriding method(), callback() and adListener();
 * refreshList() consults these on every call. The songs list is a single instance refilled in
 * place, so every holder of it sees the new contents.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.spinel.masmo3.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import app.adapters.NativeAdResult;
import app.listeners.AudioByIdAdListener;
import app.listeners.AudioByIdPlayerListener;
import app.listeners.ClickActionListener;
import app.utils.Methods;
import app.utils.PlayerHelper;
import interfaces.SongListCallback;
import state.Song;
import tasks.LoadTask;

// The songs listed under "id", with native ads once loaded
public class AudioByIDActivity extends AppCompatActivity {
    public final ArrayList<Song> songs = new ArrayList<>();
    public NativeAdResult adapter;
    public String listName, id;
    public PlayerHelper playerHelper;
    public Button control;
    public StartAppNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        playerHelper = new PlayerHelper(this);
        id = getIntent().getStringExtra("id");
        // The concrete class name is joined with the id, so AudioByIDActivity with id "7" gives
        // "AudioByIDActivity7", and subclasses or other ids get distinct names.
        listName = getClass().getSimpleName() + id;
        control = findViewById(R.id.btn);
        control.setText(R.string.offline_music);
        control.setOnClickListener(new ClickActionListener(this, 1));
        refreshList();
    }

    public String method() {
        return "songs_by_id";
    }

    public SongListCallback callback() {
        return new AudioByIdPlayerListener(this);
    }

    public AdEventListener adListener(StartAppNativeAd ad) {
        return new AudioByIdAdListener(this, ad);
    }

    /**
     * Builds the request from method() and id with every other field blank. The reply goes to the
     * lambda given to LoadTask; the start hook is null here.
     */
    public void refreshList() {
        new LoadTask(new Methods(this).getApiRequest(method(), 0, id, "", "", "", "", "", "", "", "", "", "", "", null), null, reply -> {
            // first is true only until a reply has been handled; later refreshes rebuild the list
            // but skip making another native ad.
            boolean first = adapter == null;
            songs.clear();
            songs.addAll(Song.list(reply));
            // Every reply gets a new adapter and a new callback() result rather than a notify on
            // the old adapter.
            adapter = new NativeAdResult(songs, callback());
            ((RecyclerView) findViewById(R.id.rv)).setAdapter(adapter);
            if (!first) return;
            nativeAd = new StartAppNativeAd(this);
            nativeAd.loadAd(adListener(nativeAd));
        }).execute();
    }
}
