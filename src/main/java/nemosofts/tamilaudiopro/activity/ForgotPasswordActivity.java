/*
 * Password reset screen: each button tap sends a "forgot_pass" API request with the typed email as
 * the eighth argument, and UploadTask hands the reply to ForgotPasswordCallback.
 */
package nemosofts.tamilaudiopro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import app.listeners.ForgotPasswordCallback;
import app.utils.Methods;
import tasks.UploadTask;

public class ForgotPasswordActivity extends AppCompatActivity {
    public EditText editTextEmail;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        progressDialog = new ProgressDialog(this);
        editTextEmail = findViewById(R.id.et_email);
        // The email is read at tap time, not at setup, so the current text is sent; every tap
        // starts a new UploadTask with a new callback.
        findViewById(R.id.btn).setOnClickListener(v -> new UploadTask(new ForgotPasswordCallback(this),
                new Methods(this).getApiRequest("forgot_pass", 0, "", "", "", "", "", editTextEmail.getText().toString(), "", "", "", "", "", "", null), 1).execute());
    }
}
