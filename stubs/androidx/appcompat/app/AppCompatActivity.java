// Stand-in for androidx's AppCompatActivity on the framework's Activity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /**
     * Never null here, unlike androidx.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(this);
    }
}
