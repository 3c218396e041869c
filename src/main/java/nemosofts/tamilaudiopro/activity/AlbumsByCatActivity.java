/*
 * A ButtonActivity whose one button shows the offline_music label and runs action 0.
 */
package nemosofts.tamilaudiopro.activity;

import com.spinel.masmo3.R;

public class AlbumsByCatActivity extends ButtonActivity {
    public AlbumsByCatActivity() {
        super(R.string.offline_music, 0);
    }
}
