/*
 * A ButtonActivity whose one button shows the terms label and runs action 4.
 */
package nemosofts.tamilaudiopro.activity;

import com.spinel.masmo3.R;

public class ProfileActivity extends ButtonActivity {
    public ProfileActivity() {
        super(R.string.terms_and_conditions, 4);
    }
}
