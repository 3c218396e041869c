/*
 * Sign-in screen with email/password and Google paths, plus links to password reset and sign-up.
 * Each path sends one API request through LoadTask, using the callback's onStart as the start
 * hook. The callback's onEnd receives fields read from the reply, with missing ones as empty
 * strings and success as "0". openMainActivity replaces this screen with MainActivity.
 */
package nemosofts.tamilaudiopro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.spinel.masmo3.R;

import app.listeners.GoogleSignInCallback;
import app.listeners.SignInCallback;
import app.utils.Methods;
import app.utils.SharedPref;
import tasks.LoadTask;

public class SignInActivity extends AppCompatActivity {
    public EditText editTextEmail, editTextPassword;
    public CheckBox checkBoxRemember;
    public ProgressDialog progressDialog;
    public SharedPref sharedPref;
    public Methods helper;
    public String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // A missing "from" extra becomes "", so from starts as an empty string rather than null.
        from = getIntent().getStringExtra("from") == null ? "" : getIntent().getStringExtra("from");
        sharedPref = new SharedPref(this);
        helper = new Methods(this);
        progressDialog = new ProgressDialog(this);
        editTextEmail = findViewById(R.id.et_email);
        editTextPassword = findViewById(R.id.et_password);
        checkBoxRemember = findViewById(R.id.cb_remember);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.btn_google).setOnClickListener(v -> loginGoogle());
        findViewById(R.id.btn_forgot).setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        findViewById(R.id.btn_sign_up).setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
    }

    public void login() {
        SignInCallback callback = new SignInCallback(this);
        // Field values are read at tap time; the email is the eighth argument and the password the
        // ninth.
        new LoadTask(helper.getApiRequest("login", 0, "", "", "", "", "", editTextEmail.getText().toString(), editTextPassword.getText().toString(), "", "", "", "", "", null), callback::onStart,
                r -> callback.onEnd(r.optString("success", "0"), r.optString("status"), r.optString("message"), r.optString("user_id"), r.optString("name"), r.optString("profile_img"), r.optString("email"), r.optString("video_count"))).execute();
    }

    public void loginGoogle() {
        GoogleSignIn.Account account = GoogleSignIn.account;
        // With no GoogleSignIn account, nothing happens and no request is sent.
        if (account == null) return;
        // The FirebaseAuth current user is set to the account id before the request, whatever the
        // server replies.
        FirebaseAuth.getInstance().currentUser = account.id;
        GoogleSignInCallback callback = new GoogleSignInCallback(this, account.id);
        // The request carries the account id third, the email eighth, the name tenth and "Google"
        // as the thirteenth argument.
        new LoadTask(helper.getApiRequest("social_login", 0, account.id, "", "", "", "", account.email, "", account.name, "", "", "Google", "", null), callback::onStart,
                r -> callback.onEnd(r.optString("success", "0"), r.optString("status"), r.optString("message"), r.optString("user_id"), r.optString("name"), r.optString("profile_img"))).execute();
    }

    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes sign-in from the back stack, so back does not return to it.
        finish();
    }
}
