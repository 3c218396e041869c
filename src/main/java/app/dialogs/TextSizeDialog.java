package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.spinel.masmo3.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.listeners.ClickActionListener;
import app.listeners.DialogDismissListener;
import app.listeners.MultiActionClickListener;
import app.utils.SharedPref;

// Picks the text size (2 small, 3 normal, 4 large) and stores it as "text_size" on save
public final class TextSizeDialog {
    public final SharedPref sharedPref;
    public final Dialog dialog;

    public TextSizeDialog(Activity activity) {
        sharedPref = new SharedPref(activity);
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_choices);
        AtomicInteger size = new AtomicInteger(sharedPref.prefs.getInt("text_size", 3));
        TextView small = dialog.findViewById(R.id.tv_choice1), normal = dialog.findViewById(R.id.tv_choice2), large = dialog.findViewById(R.id.tv_choice3);
        small.setText(R.string.small);
        small.setOnClickListener(v -> size.set(2));
        normal.setText(R.string.normal);
        normal.setOnClickListener(v -> size.set(3));
        large.setText(R.string.large);
        large.setOnClickListener(new ClickActionListener(size, 13));
        dialog.findViewById(R.id.tv_save).setOnClickListener(new MultiActionClickListener(this, 4, size));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(dialog, 0));
    }
}
