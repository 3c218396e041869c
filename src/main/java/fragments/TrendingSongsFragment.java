/*
 * A ListScreen that supplies "trending_songs" as its method and "title" as its label key.
 */
package fragments;

import ui.ListScreen;

public final class TrendingSongsFragment extends ListScreen {
    @Override
    public String method() {
        return "trending_songs";
    }

    @Override
    public String label() {
        return "title";
    }
}
