package app.listeners;

import android.telephony.PhoneStateListener;

import nemosofts.tamilaudiopro.activity.MiniPlayer;

public final class MiniPlayerCallStateListener extends PhoneStateListener {
    public final MiniPlayer player;

    public MiniPlayerCallStateListener(MiniPlayer player) {
        this.player = player;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Pause playback while the phone rings (1) or a call is active (2)
        switch (state) {
            case 0: break;
            case 1: player.pause(); break;
            case 2: player.pause(); break;
            default: break;
        }
        super.onCallStateChanged(state, phoneNumber);
    }
}
