/*
 * Handles events on the offline playlist screen. A refresh reloads the list; a tap marks playback
 * as offline, loads the screen's songs into the shared AppState queue when another list is queued,
 * and starts the player at the tapped position. Remove failures are ignored.
 */
package app.listeners;

import interfaces.PlaylistCallback;
import nemosofts.tamilaudiopro.activity.OfflinePlaylistBySongActivity;
import state.AppState;

public final class OfflinePlaylistPlayerListener implements PlaylistCallback {
    public final OfflinePlaylistBySongActivity activity;

    public OfflinePlaylistPlayerListener(OfflinePlaylistBySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.refreshList();
    }

    @Override
    public final void onItemClick(int position) {
        // With this flag false, PlayerServiceTask skips the server "single_song" request and just
        // plays the song's URL.
        AppState.isOnline = false;
        if (!AppState.currentListName.equals(activity.listName)) {
            AppState.songList.clear();
            AppState.songList.addAll(activity.songs);
            AppState.currentListName = activity.listName;
            AppState.isNewList = true;
        }

        AppState.playPosition = position;
        activity.playerHelper.startPlayer(position, "");
    }

    @Override
    public final void onRemoveFailed(int position, Exception error, int subPosition, int counts) { }
}
