/*
 * Watches the phone call state and pauses the MiniPlayer when a call rings or is answered.
 */
package app.listeners;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import nemosofts.tamilaudiopro.activity.MiniPlayer;

public final class MiniPlayerCallStateListener extends PhoneStateListener {
    public final MiniPlayer player;

    public MiniPlayerCallStateListener(MiniPlayer player) {
        this.player = player;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Pause playback while the phone rings or a call is active
        switch (state) {
            // Returning to idle does not resume playback; playback has to be started again.
            case TelephonyManager.CALL_STATE_IDLE: break;
            case TelephonyManager.CALL_STATE_RINGING: player.pause(); break;
            case TelephonyManager.CALL_STATE_OFFHOOK: player.pause(); break;
            default: break;
        }
        // The base implementation is still called after the local handling.
        super.onCallStateChanged(state, phoneNumber);
    }
}
