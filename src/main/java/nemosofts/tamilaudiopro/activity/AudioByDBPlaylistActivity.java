/*
 * Shows a playlist's songs by reusing AudioByIDActivity's loading and list. It swaps in the
 * "playlist_songs" request method, its own player listener as the list callback, and its own
 * native ad listener. The one playerListener instance serves both as the list callback and as the
 * control button's handler.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import com.spinel.masmo3.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.listeners.AudioByDbPlaylistAdListener;
import app.listeners.AudioByDbPlaylistPlayerListener;
import interfaces.SongListCallback;

public class AudioByDBPlaylistActivity extends AudioByIDActivity {
    public final AudioByDbPlaylistPlayerListener playerListener = new AudioByDbPlaylistPlayerListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate has set up control and started the first load, so it
        // replaces that button's label and action with a refresh.
        control.setText(R.string.refresh);
        control.setOnClickListener(v -> playerListener.onRefresh());
    }

    @Override
    public String method() {
        return "playlist_songs";
    }

    @Override
    public SongListCallback callback() {
        return playerListener;
    }

    @Override
    public AdEventListener adListener(StartAppNativeAd ad) {
        return new AudioByDbPlaylistAdListener(this, ad);
    }
}
