/*
 * On click, sets the shared quality value to 2; both switch branches do the same, so action has no
 * effect.
 */
package app.listeners;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class QualityDefaultClickListener implements View.OnClickListener {
    public final int action;
    public final AtomicInteger quality;

    public QualityDefaultClickListener(AtomicInteger quality, int action) {
        this.action = action; this.quality = quality;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: quality.set(2); break;
            default: quality.set(2); break;
        }
    }
}
