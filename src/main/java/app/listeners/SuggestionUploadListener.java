/*
 * Reflects a suggestion upload in the suggestion screen: the progress dialog shows when the upload
 * starts and closes when it ends. A reply with success "1" clears the form and shows a
 * confirmation dialog with the server's message; any other value shows a server-error toast.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.spinel.masmo3.R;

import interfaces.UploadCallback;
import nemosofts.tamilaudiopro.activity.SuggestionActivity;

public final class SuggestionUploadListener implements UploadCallback {
    public final SuggestionActivity activity;

    public SuggestionUploadListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public final void onEnd(String success, String status, String message) {
        // Dismissed before the result check so it closes on both outcomes.
        activity.progressDialog.dismiss();

        if (success.equals("1")) {
            // An empty path counts as missing, so the next submit fails the image check in
            // ClickActionListener until a new image is picked.
            activity.imagePath = "";
            activity.editTitle.setText("");
            activity.editDescription.setText("");
            // The preview goes back to the app logo.
            activity.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.logo));

            AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.ThemeDialog);
            alert.setTitle(activity.getString(R.string.upload_success));
            alert.setMessage(message);
            alert.setPositiveButton(activity.getString(R.string.ok), new SuggestionDismissListener());
            alert.show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
