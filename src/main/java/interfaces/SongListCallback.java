/*
 * Callback contract for a song list: refresh requests and item clicks by position.
 */
package interfaces;

public interface SongListCallback {
    void onRefresh();

    void onItemClick(int position);
}
