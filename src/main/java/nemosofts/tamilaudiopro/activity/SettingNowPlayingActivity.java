package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import app.listeners.ClickActionListener;
import app.utils.Methods;
import app.utils.SharedPref;

public class SettingNowPlayingActivity extends AppCompatActivity {
    public SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        setContentView(Methods.button(this, R.string.now_playing_screen, new ClickActionListener(this, 7)));
    }
}
