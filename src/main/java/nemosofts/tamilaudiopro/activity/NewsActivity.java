/*
 * A ButtonActivity whose one button shows the downloads label and runs action 2.
 */
package nemosofts.tamilaudiopro.activity;

import com.spinel.masmo3.R;

public class NewsActivity extends ButtonActivity {
    public NewsActivity() {
        super(R.string.downloads, 2);
    }
}
