/*
 * A DownloadsFragment whose action field is set to 16 when constructed.
 */
package tabs;

import fragments.DownloadsFragment;

public final class OfflineFragment extends DownloadsFragment {
    public OfflineFragment() {
        action = 16;
    }
}
