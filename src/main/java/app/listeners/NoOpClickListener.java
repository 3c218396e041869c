/*
 * Click listener that ignores clicks; the action passed in is stored but not read by onClick.
 */
package app.listeners;

import android.view.View;

// Click listener that does nothing for any action
public final class NoOpClickListener implements View.OnClickListener {
    public final int action;

    public NoOpClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
    }

}
