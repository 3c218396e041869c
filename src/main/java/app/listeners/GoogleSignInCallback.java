/*
 * Finishes a Google sign-in on SignInActivity once the server replies. onStart shows the progress
 * dialog and onEnd dismisses it, then branches on success and statusCode. Status 1 saves the login
 * to SharedPref, tags the OneSignal user and leaves the screen. Status -1 shows an
 * unauthorized-access dialog, and any other status reports the message and signs out of Firebase.
 */
package app.listeners;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.OneSignal;
import com.spinel.masmo3.R;

import app.interfaces.SocialLoginListener;
import app.ui.DialogUtils;
import nemosofts.tamilaudiopro.activity.SignInActivity;

public final class GoogleSignInCallback implements SocialLoginListener {
    public final SignInActivity activity;
    public final String password;

    public GoogleSignInCallback(SignInActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onEnd(String success, String statusCode, String message, String userId, String name, String profileImg) {
        activity.progressDialog.dismiss();
        if (success.equals("1")) {
            if (statusCode.equals("1")) {
                // Saves the login with provider Google and the remember-me checkbox state. The
                // flags that follow mark that the first launch is over, that the user is logged in
                // and that later launches may log in automatically.
                activity.sharedPref.setLoginDetails(userId, name, "", profileImg, "", "", password, activity.checkBoxRemember.isChecked(), "", "Google");
                activity.sharedPref.setFirstOpen(false);
                activity.sharedPref.setLoggedIn(true);
                activity.sharedPref.setAutoLogin(true);
                // Tags the OneSignal user with user_id set to the id returned by the server.
                OneSignal.sendTag("user_id", userId);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                // When the screen was opened from inside the app (from equals app), the activity
                // just closes; otherwise MainActivity is opened.
                if (activity.from.equals("app")) {
                    activity.finish();
                } else {
                    activity.openMainActivity();
                }
            } else if (statusCode.equals("-1")) {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_verify);
                // Not cancellable, so only the close and done buttons, each with its own listener,
                // dismiss it.
                dialog.setCancelable(false);
                TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
                TextView tvMessage = dialog.findViewById(R.id.tv_dialog_message);
                tvTitle.setText(activity.getString(R.string.error_unauthorized_access));
                tvMessage.setText(message);
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDoneListener(dialog, 1));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                DialogUtils.show(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Messages containing already or Invalid email format are shown as an error on the
                // email field, which then takes focus; other messages become a toast.
                if (message.contains("already") || message.contains("Invalid email format")) {
                    activity.editTextEmail.setError(message);
                    activity.editTextEmail.requestFocus();
                } else {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                // Signs out of Firebase after a rejected login so the Google session does not stay
                // active; any error from this is printed and ignored.
                try {
                    FirebaseAuth.getInstance().signOut();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The request itself failed, so only a generic server-error toast is shown and no
            // Firebase sign-out happens.
            Toast.makeText(activity, activity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

}
