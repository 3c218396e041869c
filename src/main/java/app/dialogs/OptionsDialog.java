/*
 * Opens a plain dialog whose only content is the title of the song at AppState.playPosition. The
 * listener is stored but never called here.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import state.AppState;

public final class OptionsDialog extends Dialog {
    public interface Listener {}

    public final Listener listener;

    public OptionsDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        TextView title = new TextView(context);
        // List.get throws if songList is empty or playPosition is out of range.
        title.setText(AppState.songList.get(AppState.playPosition).title);
        setContentView(title);
    }
}
