/*
 * Base activity that registers MiniPlayerCallStateListener for call state changes on creation and
 * offers pause() for use while a call is under way.
 */
package nemosofts.tamilaudiopro.activity;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MiniPlayerCallStateListener;

// The mini player: pauses playback while a call rings or is active
public class MiniPlayer extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(new MiniPlayerCallStateListener(this), PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void pause() {
        // Does nothing when no player exists or it is not playing, so repeated calls are harmless.
        if (PlayerService.player != null && PlayerService.player.isPlaying()) PlayerService.pausePlayer();
    }
}
