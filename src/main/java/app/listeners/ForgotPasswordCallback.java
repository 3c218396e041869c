/*
 * Reports the result of a forgot-password request on ForgotPasswordActivity. onStart shows the
 * activity's progress dialog and onEnd always dismisses it first, so the two calls are expected as
 * a pair. On success, a non-cancellable dialog shows the server message, with its close and done
 * buttons both bound to MultiActionClickListener action 0, and a toast repeats the message.
 * Otherwise a generic server-error toast is shown.
 */
package app.listeners;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.spinel.masmo3.R;

import interfaces.UploadCallback;
import app.ui.DialogUtils;
import nemosofts.tamilaudiopro.activity.ForgotPasswordActivity;

public final class ForgotPasswordCallback implements UploadCallback {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message) {
        // Dismissed before branching, so the spinner goes away on both success and failure.
        activity.progressDialog.dismiss();
        // verifyStatus is not read; only success decides the branch.
        if (success.equals("1")) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_verify);
            dialog.setCancelable(false);
            // Neither back nor an outside touch closes it, so the only ways out are the two
            // buttons, which also clear the email field.
            dialog.setCanceledOnTouchOutside(false);
            TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
            TextView tvMessage = dialog.findViewById(R.id.tv_dialog_message);
            tvTitle.setText(activity.getString(R.string.app_name));
            tvMessage.setText(message);
            dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new MultiActionClickListener(activity, 0, dialog));
            dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new MultiActionClickListener(activity, 0, dialog));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            DialogUtils.show(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }
}
