/*
 * A SongListHolder subclass that only passes the item view to its parent.
 */
package holders;

import android.view.View;

import adapter.SongListHolder;

public final class TrendingSongsHolder extends SongListHolder {
    public TrendingSongsHolder(View itemView) {
        super(itemView);
    }
}
