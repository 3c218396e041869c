/*
 * Service that keeps one static MediaPlayer shared across instances. On an "action.ACTION_PLAY"
 * start it requests audio focus and runs PlayerServiceTask. playUrl and pausePlayer act on that
 * static player, so the service must have been created before either is called.
 */
package nemosofts.tamilaudiopro.activity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import app.listeners.AudioFocusListener;
import app.listeners.PlayerServiceTask;
import app.utils.DBHelper;
import app.utils.Methods;
import state.AppState;

// Plays AppState.songList from AppState.playPosition with the host's media player
public class PlayerService extends Service {
    public static MediaPlayer player;
    public Methods helper;
    public DBHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        helper = new Methods(this);
        dbHelper = new DBHelper(this);
        // An existing player is kept, so a re-created service reuses it.
        if (player == null) player = new MediaPlayer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "action.ACTION_PLAY".equals(intent.getAction())) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(new AudioFocusListener(this), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            new PlayerServiceTask(this).execute();
        }
        // If the system kills the service, it is not restarted until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void playUrl(PlayerService service, String url) throws Exception {
        player.reset();
        player.setDataSource(url);
        player.prepare();
        // The song is recorded as recent only after prepare succeeds; a failing data source throws
        // before anything is recorded or played.
        service.dbHelper.addRecent(AppState.songList.get(AppState.playPosition));
        player.start();
    }

    public static void pausePlayer() {
        player.pause();
    }
}
