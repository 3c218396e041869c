/*
 * Startup gate that moves to MainActivity when the network is available. Otherwise it shows a
 * non-cancelable dialog whose retry button is handled by SplashRetryListener. retry() is public,
 * so the check can run again.
 */
package nemosofts.tamilaudiopro.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import app.listeners.SplashRetryListener;
import app.utils.Methods;

public class SplashActivity extends AppCompatActivity {
    public Methods helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new Methods(this);
        retry();
    }

    public void retry() {
        if (helper.isNetworkAvailable()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // setCancelable(false) keeps the dialog up until retry is tapped, so the check cannot
            // be skipped.
            new AlertDialog.Builder(this).setMessage(R.string.error_internet_not_connected).setCancelable(false)
                    .setPositiveButton(R.string.retry, new SplashRetryListener(this)).show();
        }
    }
}
