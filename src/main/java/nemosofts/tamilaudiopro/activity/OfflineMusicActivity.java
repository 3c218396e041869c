/*
 * Hosts OfflineFragment in the main container and DownloadsFragment in the downloads container,
 * committed in one transaction.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import fragments.DownloadsFragment;
import tabs.OfflineFragment;

public class OfflineMusicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_music);
        // Added only on first creation; after recreation the restored fragments are kept instead
        // of being added twice.
        if (savedInstanceState == null) getFragmentManager().beginTransaction().add(R.id.fragment, new OfflineFragment())
                .add(R.id.fragment_downloads, new DownloadsFragment()).commit();
    }
}
