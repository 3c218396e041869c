/*
 * Plays and deletes songs on the offline-songs screen. A tap queues the screen's list in AppState
 * and starts the player, as the other list screens do. When removing a file fails with a
 * RecoverableSecurityException, it launches the system's permission prompt, chosen by Android
 * version, and the result returns to the activity under the given request code.
 */
package app.listeners;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;

import interfaces.PlaylistCallback;
import nemosofts.tamilaudiopro.activity.OfflineSongByActivity;
import state.AppState;

public final class OfflineSongDeleteListener implements PlaylistCallback {
    public final OfflineSongByActivity activity;

    public OfflineSongDeleteListener(OfflineSongByActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() { }

    @Override
    public final void onItemClick(int position) {
        // Offline playback, so the player task sends no server request before playing.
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
    public final void onRemoveFailed(int position, Exception error, int sdk30, int sdk29) {
        // On Android 11 (R) and up, builds a MediaStore delete request for the item's URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (error instanceof RecoverableSecurityException) {
                try {
                    ArrayList<Uri> ids = new ArrayList<>();
                    // position indexes the adapter's items, and the URI is parsed from the item's
                    // stored string.
                    ids.add(Uri.parse(activity.adapter.items.get(position).uri));
                    PendingIntent pi = MediaStore.createDeleteRequest(activity.getContentResolver(), ids);
                    activity.startIntentSenderForResult(pi.getIntentSender(), sdk30, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e1) {
                    e1.printStackTrace();
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (error instanceof RecoverableSecurityException) {
                try {
                    RecoverableSecurityException exception = (RecoverableSecurityException) error;
                    activity.startIntentSenderForResult(exception.getUserAction().getActionIntent().getIntentSender(), sdk29, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
