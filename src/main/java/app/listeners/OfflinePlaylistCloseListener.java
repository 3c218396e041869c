/*
 * On a dialog button press, updates the open offline playlist by its id with false through the
 * database helper, then finishes the playlist screen.
 */
package app.listeners;

import android.content.DialogInterface;

import nemosofts.tamilaudiopro.activity.OfflinePlaylistBySongActivity;

public final class OfflinePlaylistCloseListener implements DialogInterface.OnClickListener {
    public final OfflinePlaylistBySongActivity activity;

    public OfflinePlaylistCloseListener(OfflinePlaylistBySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The update runs before finish() while the activity's helper and playlist fields are
        // still in use.
        activity.dbHelper.updatePlaylist(activity.playlist.id, false);
        activity.finish();
    }
}
