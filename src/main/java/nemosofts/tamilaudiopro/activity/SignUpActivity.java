/*
 * A ButtonActivity (female label, action 9) holding a gender string that starts empty.
 */
package nemosofts.tamilaudiopro.activity;

import com.spinel.masmo3.R;

public class SignUpActivity extends ButtonActivity {
    public String gender = "";

    public SignUpActivity() {
        super(R.string.female, 9);
    }
}
