/*
 * Closes the dialog on click; action picks a switch branch, but every branch dismisses, so its
 * value makes no difference.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

// Dismisses a dialog on click
public final class QualityDialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public QualityDialogDismissListener(Dialog dialog, int action) {
        this.action = action; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
