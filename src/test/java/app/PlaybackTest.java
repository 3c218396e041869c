package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.*;

import com.spinel.masmo3.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.*;

import app.dialogs.OptionsDialog;
import app.listeners.*;
import app.songs.TrackAdapter;
import app.utils.DBHelper;
import nemosofts.tamilaudiopro.activity.*;
import state.*;

public class PlaybackTest extends AppTestBase {
    static View row(Activity screen, int list, int index) {
        return ((ViewGroup) screen.findViewById(list)).getChildAt(index);
    }

    static void takeAd(AudioByIDActivity screen) {
        screen.nativeAd.nativeAds.add(new NativeAdDetails("Sponsored"));
        screen.nativeAd.listener.onReceiveAd(screen.nativeAd);
    }

    @Test
    public void songsByIdPlayTheTappedSongAndTakeNativeAds() {
        AppState.currentListName = "";
        AudioByIDActivity screen = start(AudioByIDActivity.class, "id", "c1");
        waitFor(() -> screen.nativeAd != null);
        row(screen, R.id.rv, 1).performClick();
        assertEquals("2", AppState.songList.get(AppState.playPosition).id);
        assertTrue(AppState.isNewList && AppState.isOnline && screen.listName.equals(AppState.currentListName));
        assertEquals("action.ACTION_PLAY", shadowOf(screen).getNextStartedService().getAction());
        takeAd(screen);
        assertEquals("Sponsored", ((NativeAdDetails) screen.adapter.items.get(3)).getTitle());
        click(screen, R.id.btn);
        next(screen, OfflineMusicActivity.class);
    }

    @Test
    public void databasePlaylistPlaysAndRefreshes() throws Exception {
        AudioByDBPlaylistActivity screen = start(AudioByDBPlaylistActivity.class, "id", "p1");
        waitFor(() -> screen.nativeAd != null);
        row(screen, R.id.rv, 0).performClick();
        assertEquals("4", AppState.songList.get(AppState.playPosition).id);
        server.playlists.get("p1").getJSONArray("songs").put("2");
        click(screen, R.id.btn);
        waitFor(() -> screen.songs.size() == 4);
        takeAd(screen);
        assertEquals(5, screen.adapter.items.size());
    }

    @Test
    public void offlineAndDownloadControlsOpenTheirScreens() throws Exception {
        AlbumsByCatActivity albums = start(AlbumsByCatActivity.class);
        click(albums, R.id.btn);
        next(albums, OfflineMusicActivity.class);
        NewsActivity news = start(NewsActivity.class);
        click(news, R.id.btn);
        next(news, DownloadActivity.class);
        OfflineMusicActivity offline = start(OfflineMusicActivity.class);
        for (int tab : new int[]{R.id.fragment, R.id.fragment_downloads}) {
            row(offline, tab, 0).performClick();
            next(offline, DownloadActivity.class);
        }
        File folder = new File(offline.getExternalFilesDir(null), "download");
        folder.mkdirs();
        new File(folder, "kept.mp3").createNewFile();
        assertEquals("kept.mp3", start(DownloadActivity.class).list.getAdapter().getItem(0));
    }

    static void play(String id, boolean online) throws Exception {
        Song song = new Song(id, "Song " + id, "http://media.test/" + id + ".mp3", "", "");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppState.songList.clear();
        AppState.songList.add(song);
        AppState.playPosition = 0;
        AppState.isOnline = online;
        if (PlayerService.player != null) PlayerService.player.reset();
        Robolectric.buildService(PlayerService.class, new Intent("action.ACTION_PLAY")).create().startCommand(0, 1);
        waitFor(() -> PlayerService.player.isPlaying());
    }

    @Test
    public void playerServiceCountsOnlinePlaysAndPausesOnFocusLoss() throws Exception {
        play("3", true);
        assertEquals(8, server.songs.get("3").getInt("views"));
        assertEquals("3", new DBHelper(RuntimeEnvironment.getApplication()).getRecent().get(0).id);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(PlayerService.player.isPlaying());
        play("4", false);
        assertEquals(30, server.songs.get("4").getInt("views"));
    }

    @Test
    public void miniPlayerPausesWhenACallRings() throws Exception {
        MainActivity main = start(MainActivity.class);
        play("1", false);
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(PlayerService.player.isPlaying());
    }

    @Test
    public void offlinePlaylistTakesRecentSongsPlaysAndCloses() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.addRecent(new Song("7", "Recent one", "file:///music/7.mp3", "", ""));
        OfflinePlaylistAddActivity add = start(OfflinePlaylistAddActivity.class, "name", "Trip");
        click(add, R.id.btn);
        SelectSongActivity select = Robolectric.buildActivity(SelectSongActivity.class, next(add, SelectSongActivity.class)).setup().get();
        select.list.setItemChecked(0, true);
        click(select, R.id.btn);
        OfflinePlaylistBySongActivity playlist = start(OfflinePlaylistBySongActivity.class, "pid", add.playlistId);
        ((ViewGroup) row(playlist, R.id.rv, 0)).getChildAt(0).performClick();
        assertFalse(AppState.isOnline);
        assertEquals("7", AppState.songList.get(AppState.playPosition).id);
        db.addToPlaylist(add.playlistId, new Song("8", "Another", "", "", ""));
        playlist.adapter.clickListener.onRefresh();
        assertEquals(2, playlist.songs.size());
        click(playlist, R.id.btn);
        clickOk();
        assertNull(db.getPlaylist(add.playlistId));
        assertTrue(playlist.isFinishing());
    }

    // The device's media store: album 5 holds one song, and deleting asks the user first
    public static final class Media extends ContentProvider {
        PendingIntent ask(String action) { return PendingIntent.getActivity(getContext(), 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE); }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            if (s.startsWith("album_id") && args[0].equals("5")) cursor.addRow(new Object[]{11, "Device song", "/sdcard/11.mp3"});
            return cursor;
        }
        @Override public int delete(Uri uri, String s, String[] args) {
            throw new RecoverableSecurityException(new SecurityException(), "ask", new RemoteAction(Icon.createWithData(new byte[1], 0, 1), "ask", "ask", ask("ask")));
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", ask(method));
            return result;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void deviceSongsOfAnAlbumPlayAndAskBeforeDeleting() {
        Robolectric.setupContentProvider(Media.class, "media");
        OfflineSongByActivity album = start(OfflineSongByActivity.class, "type", "album", "id", "5");
        ViewGroup item = (ViewGroup) ((ViewGroup) row(album, android.R.id.content, 0)).getChildAt(0);
        item.getChildAt(0).performClick();
        assertFalse(AppState.isOnline);
        assertEquals("Device song", AppState.songList.get(AppState.playPosition).title);
        item.getChildAt(1).performClick();
        assertEquals(TrackAdapter.REQUEST_DELETE, shadowOf(album).getLastIntentSenderRequest().requestCode);
        assertEquals(1, album.songs.size());
    }

    static PlayerFragment nowPlaying(String image) {
        AppState.songList.clear();
        AppState.songList.add(new Song("1", "Morning Rain", "http://media.test/1.mp3", "", ""));
        AppState.songList.add(new Song("3", "Harvest Dance", "http://media.test/3.mp3", "", image));
        AppState.playPosition = 1;
        AppState.isOnline = true;
        return start(PlayerFragment.class);
    }

    @Test
    public void playButtonStartsThePlayerUnlessOnlineWithoutNetwork() {
        PlayerFragment screen = nowPlaying("");
        View play = ((ViewGroup) screen.viewPager.page).getChildAt(1);
        AppState.playPosition = 0;
        play.performClick();
        assertEquals(1, AppState.playPosition);
        assertEquals(PlayerService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
        assertEquals(View.GONE, play.getVisibility());
        network(false);
        ((ViewGroup) nowPlaying("").viewPager.page).getChildAt(1).performClick();
        assertEquals("Internet not connected", toast());
    }

    @Test
    public void artworkAnimationClearsTheFinishedFlagWhileRunning() throws Exception {
        nowPlaying("");
        ActivityController<PlayerFragment> screen = Robolectric.buildActivity(PlayerFragment.class).create();
        assertFalse(screen.get().animationFinished);
        assertTrue(screen.start().resume().visible().get().animationFinished);
    }

    @Test
    public void artworkGivesBlurredBackgroundAndPaletteOrTheShadow() throws Exception {
        PlayerFragment failed = nowPlaying("http://127.0.0.1:1/none.jpg");
        waitFor(() -> failed.findViewById(R.id.iv_bg_blur).getVisibility() == View.INVISIBLE);
        File art = File.createTempFile("art", ".png");
        try (FileOutputStream out = new FileOutputStream(art)) { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        PlayerFragment screen = nowPlaying("file://" + art.getPath());
        waitFor(() -> screen.findViewById(R.id.root).getBackground() instanceof ColorDrawable);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_bg_blur).getVisibility());
    }

    @Test
    public void favouriteFlipsThenFollowsTheAnswer() {
        prefs().edit().putString("user_id", "1").commit();
        PlayerFragment screen = nowPlaying("");
        click(screen, R.id.iv_fav);
        waitFor(() -> AppState.songList.get(1).isFavourite);
        assertTrue(server.favourites.contains("1/3"));
        prefs().edit().putString("user_id", "9").commit();
        click(nowPlaying(""), R.id.iv_fav);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_dialog_title) != null);
        assertEquals("Invalid user", ((android.widget.TextView) dialog().findViewById(R.id.tv_dialog_title)).getText());
        server.stop();
        click(screen, R.id.iv_fav);
        waitFor(() -> "Server not connected".equals(toast()));
    }

    @Test
    public void optionsOpenTheOptionsDialog() {
        click(nowPlaying(""), R.id.btn_options);
        assertTrue(((OptionsDialog) dialog()).listener instanceof AdapterListener);
    }
}
