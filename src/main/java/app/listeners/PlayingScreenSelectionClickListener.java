/*
 * Saves the now-playing screen chosen in a dialog and then updates AppState.playingScreen from
 * preferences. The selected row index is read from index[0] at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import state.AppState;
import app.enums.EnumOrdinals;
import nemosofts.tamilaudiopro.activity.SettingNowPlayingActivity;

public final class PlayingScreenSelectionClickListener implements View.OnClickListener {
    public final SettingNowPlayingActivity activity;
    public final int[] index;
    public final Dialog dialog;

    public PlayingScreenSelectionClickListener(SettingNowPlayingActivity activity, int[] index, Dialog dialog) {
        this.activity = activity; this.index = index; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Maps the dialog row to a screen value; a zero value skips the write, so the saved choice
        // stays as it was.
        int screenId = EnumOrdinals.values(7)[index[0]];
        if (screenId != 0) {
            SharedPreferences.Editor editor = activity.sharedPref.editor;
            editor.putInt("playing_screen_id", EnumOrdinals.ordinal(screenId));
            editor.apply();
        }
        // The dialog closes whether or not anything was saved.
        dialog.dismiss();
        // Read back from preferences rather than taken from screenId, so AppState matches what is
        // stored even when nothing was written.
        AppState.playingScreen = EnumOrdinals.ordinal(activity.sharedPref.getPlayingScreen());
    }
}
