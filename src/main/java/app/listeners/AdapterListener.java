/*
 * Implements OptionsDialog.Listener with no methods of its own and only holds the PlayerFragment
 * it was built for.
 */
package app.listeners;

import app.dialogs.OptionsDialog;

public final class AdapterListener implements OptionsDialog.Listener {

    public final PlayerFragment fragment;

    public AdapterListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
