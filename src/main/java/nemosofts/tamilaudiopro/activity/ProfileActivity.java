package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import app.listeners.ClickActionListener;
import app.utils.Methods;

public class ProfileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Methods.button(this, R.string.terms_and_conditions, new ClickActionListener(this, 4)));
    }
}
