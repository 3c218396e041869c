/*
 * On click, writes a fixed quality value into the shared AtomicInteger: 3 for action 0 and 1 for
 * any other action.
 */
package app.listeners;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class QualitySelectionClickListener implements View.OnClickListener {
    public final int action;
    public final AtomicInteger quality;

    public QualitySelectionClickListener(AtomicInteger quality, int action) {
        this.action = action; this.quality = quality;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // For example, action 0 stores 3 and action 5 stores 1.
            case 0: quality.set(3); break;
            default: quality.set(1); break;
        }
    }
}
