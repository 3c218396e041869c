/*
 * Pauses the shared player when audio focus is lost, briefly or for good; gaining focus or a duck
 * request does nothing here, so playback is not resumed.
 */
package app.listeners;

import android.media.AudioManager;

import nemosofts.tamilaudiopro.activity.PlayerService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlayerService service;

    public AudioFocusListener(PlayerService service){
        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Any exception from checking or pausing the static player is printed and swallowed,
            // so it does not leave the focus callback.
            try {
                if (PlayerService.player.isPlaying()) {
                    PlayerService.pausePlayer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
