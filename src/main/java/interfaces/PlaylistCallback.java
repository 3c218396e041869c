/*
 * Callback contract for a playlist list: refresh, item clicks, and failed removals.
 */
package interfaces;

public interface PlaylistCallback {
    void onRefresh();

    void onItemClick(int position);

    void onRemoveFailed(int position, Exception error, int sdk30, int sdk29);
}
