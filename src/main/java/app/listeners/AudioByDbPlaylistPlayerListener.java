/*
 * Handles song-list events on the DB-playlist screen. A refresh reloads the screen's list, and a
 * tap loads the screen's songs into the shared AppState queue and starts the player at the tapped
 * position.
 */
package app.listeners;

import interfaces.SongListCallback;
import nemosofts.tamilaudiopro.activity.AudioByDBPlaylistActivity;
import state.AppState;

public final class AudioByDbPlaylistPlayerListener implements SongListCallback {
    public final AudioByDBPlaylistActivity activity;

    public AudioByDbPlaylistPlayerListener(AudioByDBPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.refreshList();
    }

    @Override
    public final void onItemClick(int position) {
        AppState.isOnline = true;
        // The queue is replaced only when it holds a different list, so a second tap in the same
        // list just moves the position. For example, with current list "A" and this screen's list
        // "B", B's songs are copied in and flagged as a new list.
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
