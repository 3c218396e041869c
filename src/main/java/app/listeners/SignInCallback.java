/*
 * Handles the result of an email and password login on SignInActivity. onStart shows the progress
 * dialog and onEnd dismisses it. On a successful reply with status 1, it saves the login details
 * to SharedPref, sets the first-open, logged-in and auto-login flags and leaves the screen. Other
 * statuses show the server message, and a failed request shows a generic error.
 */
package app.listeners;

import android.widget.Toast;

import com.spinel.masmo3.R;

import app.interfaces.LoginListener;
import nemosofts.tamilaudiopro.activity.SignInActivity;

public final class SignInCallback implements LoginListener {
    public final SignInActivity activity;

    public SignInCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(String success, String statusCode, String message, String userId, String name, String profileImg, String email, String videoCount) {
        activity.progressDialog.dismiss();
        if (success.equals("1")) {
            if (statusCode.equals("1")) {
                // Passes the reply fields together with the typed email and password from the
                // form, the remember-me state and provider Normal.
                activity.sharedPref.setLoginDetails(userId, name, email, activity.editTextEmail.getText().toString(), profileImg, videoCount, "", activity.checkBoxRemember.isChecked(), activity.editTextPassword.getText().toString(), "Normal");
                activity.sharedPref.setFirstOpen(false);
                activity.sharedPref.setLoggedIn(true);
                activity.sharedPref.setAutoLogin(true);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                // When opened from inside the app it just finishes; otherwise MainActivity is
                // opened.
                if (activity.from.equals("app")) activity.finish();
                else activity.openMainActivity();
            } else {
                // The server message is shown as is, and the form fields are left untouched.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }
}
