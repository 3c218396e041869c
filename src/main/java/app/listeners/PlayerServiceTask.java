/*
 * Plays the current queue item on a background thread: for online playback it first sends a
 * "single_song" request with the song's id, then hands the song's URL to the player service. It
 * reads AppState.songList and playPosition, so the list listeners must set them before execute().
 * Any failure is printed and the task just returns null.
 */
package app.listeners;

import android.os.AsyncTask;

import api.ApiRequests;
import nemosofts.tamilaudiopro.activity.PlayerService;
import state.AppState;

public final class PlayerServiceTask extends AsyncTask<String, String, String> {
    public final PlayerService service;

    public PlayerServiceTask(PlayerService service) {
        this.service = service;
    }

    @Override
    public final String doInBackground(String... strings) {
        try {
            if (AppState.isOnline) {
                // playPosition must lie inside songList; an out-of-range index throws here and the
                // catch ends the task without playing.
                String id = AppState.songList.get(AppState.playPosition).id;
                ApiRequests.sendRequest(service.helper.getApiRequest("single_song", 0, id, "", "", "", "", "", "", "", "", "", "", "", null));
            }
            PlayerService.playUrl(service, AppState.songList.get(AppState.playPosition).url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
