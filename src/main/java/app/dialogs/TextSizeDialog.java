/*
 * Builds a three-choice dialog through DialogUtils.choices and tracks the pick in one counter
 * seeded from the stored value. The save button's listener receives that counter, and cancel gets
 * a DialogDismissListener.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;

import com.spinel.masmo3.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.listeners.ClickActionListener;
import app.listeners.DialogDismissListener;
import app.listeners.MultiActionClickListener;
import app.ui.DialogUtils;
import app.utils.SharedPref;

// Picks the text size (2 small, 3 normal, 4 large) and stores it as "text_size" on save
public final class TextSizeDialog {
    public final SharedPref sharedPref;
    public final Dialog dialog;

    public TextSizeDialog(Activity activity) {
        sharedPref = new SharedPref(activity);
        // An AtomicInteger lets the lambdas and listeners share one changing value, because
        // captured locals must be effectively final. It defaults to 3 when nothing is stored.
        AtomicInteger size = new AtomicInteger(sharedPref.prefs.getInt("text_size", 3));
        // Listeners match labels by index: small sets 2, normal sets 3, and the third choice is
        // handed to ClickActionListener with action 13.
        dialog = DialogUtils.choices(activity, new int[]{R.string.small, R.string.normal, R.string.large}, v -> size.set(2), v -> size.set(3), new ClickActionListener(size, 13));
        dialog.findViewById(R.id.tv_save).setOnClickListener(new MultiActionClickListener(this, 4, size));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(dialog, 0));
    }
}
