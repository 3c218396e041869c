/*
 * Handles the server reply to a favourite toggle for the song at a fixed index in
 * AppState.songList. onStart flips the fragment's favourite icon at once, before the reply
 * arrives. onEnd then stores the result in the song's isFavourite flag and redraws the icon from
 * that flag, so a failed request puts the icon back to the stored state. A -2 status opens a
 * non-cancellable invalid-user dialog instead of changing the flag.
 */
package app.listeners;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.spinel.masmo3.R;

import state.AppState;
import interfaces.UploadCallback;
import app.ui.DialogUtils;

public final class FavoriteStatusCallback implements UploadCallback {
    public final PlayerFragment fragment;
    /**
     * Index into AppState.songList, read again in onEnd, so the list must still hold that index
     * when the reply arrives.
     */
    public final int position;

    public FavoriteStatusCallback(PlayerFragment fragment, int position) {
        this.fragment = fragment; this.position = position;
    }

    @Override
    public void onEnd(String success, String status, String message) {
        if (success.equals("1")) {
            // Status 1 marks the song as favourite, -2 leaves the flag as it was and shows the
            // dialog, and any other status clears the flag.
            if (status.equals("1")) AppState.songList.get(position).isFavourite = true;
            else if (status.equals("-2")) {
                Dialog dialog = new Dialog(fragment);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_verify);
                dialog.setCancelable(false);
                TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
                TextView tvMessage = dialog.findViewById(R.id.tv_dialog_message);
                tvTitle.setText(fragment.getString(R.string.invalid_user));
                tvMessage.setText(message);
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new SettingsDialogDismissListener(dialog, 1));
                dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDoneListener(dialog, 1));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                DialogUtils.show(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else AppState.songList.get(position).isFavourite = false;
            // Runs for every status on a successful reply, including -2, so the icon ends up
            // matching the stored flag.
            fragment.updateFavouriteIcon(AppState.songList.get(position).isFavourite);
            Toast.makeText(fragment, message, Toast.LENGTH_SHORT).show();
        } else {
            // The request failed and the flag was never changed, so redrawing from it undoes the
            // optimistic flip made in onStart.
            fragment.updateFavouriteIcon(AppState.songList.get(position).isFavourite);
            Toast.makeText(fragment, fragment.getResources().getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        // Shows the opposite of the current flag right away. For example, a song that is not yet a
        // favourite shows as one while the request runs.
        fragment.updateFavouriteIcon(!AppState.songList.get(position).isFavourite);
    }
}
