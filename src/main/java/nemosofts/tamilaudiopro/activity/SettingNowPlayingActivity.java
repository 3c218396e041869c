/*
 * A ButtonActivity (now playing label, action 7) that opens SharedPref first.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import com.spinel.masmo3.R;

import app.utils.SharedPref;

public class SettingNowPlayingActivity extends ButtonActivity {
    public SharedPref sharedPref;

    public SettingNowPlayingActivity() {
        super(R.string.now_playing_screen, 7);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so sharedPref exists once the button view is built.
        sharedPref = new SharedPref(this);
        super.onCreate(savedInstanceState);
    }
}
