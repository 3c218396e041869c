/*
 * Click listener that holds a dialog and an action code. Every branch of the switch dismisses the
 * dialog, so the action value does not change what happens.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

// Dismisses the dialog on click for every action
public final class DialogDoneListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDoneListener(Dialog dialog, int action) {
        this.action = action; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: { dialog.dismiss(); break; }
            case 1: { dialog.dismiss(); break; }
            default: { dialog.dismiss(); break; }
        }
    }
}
