/*
 * Button handler that does nothing itself; the alert closes by default when its button is pressed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class SuggestionDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) { }
}
