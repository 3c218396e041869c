/*
 * show sizes a dialog's window. choices fills a fixed three-slot layout with labels and matching
 * listeners and returns the dialog without showing it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.spinel.masmo3.R;

public final class DialogUtils {
    public static void show(Dialog dialog, int width, int height) {
        dialog.show();
        // setLayout is called after show(), once the window is set up. The sizes are pixels or
        // MATCH_PARENT and WRAP_CONTENT.
        dialog.getWindow().setLayout(width, height);
    }

    public static Dialog choices(Context context, int[] labels, View.OnClickListener... listeners) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_choices);
        int[] ids = {R.id.tv_choice1, R.id.tv_choice2, R.id.tv_choice3};
        for (int i = 0; i < ids.length; i++) {
            TextView choice = dialog.findViewById(ids[i]);
            // Labels past three are ignored, and slots without a label are hidden: with two
            // labels, the third choice is GONE. listeners needs at least as many entries as
            // labels, or listeners[i] throws.
            if (i < labels.length) {
                choice.setText(labels[i]);
                choice.setOnClickListener(listeners[i]);
            } else choice.setVisibility(View.GONE);
        }
        return dialog;
    }
}
