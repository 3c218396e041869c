/*
 * Click listener with an empty onClick, for views that must accept clicks without acting on them.
 */
package app.listeners;

import android.view.View;

// Empty click listener — no-op on click
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
