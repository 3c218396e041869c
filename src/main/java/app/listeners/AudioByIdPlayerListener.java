/*
 * Handles song-list taps on the by-ID audio screen by loading the screen's songs into the shared
 * AppState queue when another list is queued, then starting the player at the tapped position.
 */
package app.listeners;

import interfaces.SongListCallback;
import nemosofts.tamilaudiopro.activity.AudioByIDActivity;
import state.AppState;

public final class AudioByIdPlayerListener implements SongListCallback {
    public final AudioByIDActivity activity;

    public AudioByIdPlayerListener(AudioByIDActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh requests are ignored on this screen.
     */
    @Override
    public final void onRefresh() { }

    @Override
    public final void onItemClick(int position) {
        AppState.isOnline = true;
        // The same list name keeps the existing queue, so only the position changes.
        if (!AppState.currentListName.equals(activity.listName)) {
            AppState.songList.clear();
            AppState.songList.addAll(activity.songs);
            AppState.currentListName = activity.listName;
            AppState.isNewList = true;
        }
        AppState.playPosition = position;
        activity.playerHelper.startPlayer(position, "");
    }
}
