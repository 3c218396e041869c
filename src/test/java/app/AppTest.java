/*
 * End-to-end Robolectric tests that start the app's activities, tap their views and check the
 * intents, dialogs, toasts, preferences and AppState fields that follow. Each test gets its own
 * ApiServer, which replaces ApiRequests.baseUrl, and reads or changes the server's data maps to
 * shape replies and see what arrived. Results that come from background requests are awaited with
 * waitFor, which keeps draining the main looper; start, next, open and click hide the Robolectric
 * plumbing. Much of the state is static, AppState, PlayerService.player and the ad slots among it,
 * so tests reset the fields they check before acting.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.drawable.*;
import android.media.AudioManager;
import android.net.*;
import android.os.*;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.*;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.appevents.e_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.internal.k2_2;
import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.OneSignal;
import com.spinel.masmo3.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.wortise.ads.WortiseSdk;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.*;
import java.nio.file.Files;
import java.util.function.*;

import api.ApiRequests;
import app.ads.InterstitialLoader;
import app.dialogs.OptionsDialog;
import app.listeners.*;
import app.utils.*;
import fragments.*;
import nemosofts.tamilaudiopro.activity.*;
import server.ApiServer;
import state.*;
import tabs.CategoriesFragment;

// The app's jobs, run from their screens with the API stand-in on loopback
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A new server for every test, stopped after it; tests read its settings, songs, playlists,
     * favourites and suggestions.
     */
    public ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        // Pointing the shared base URL here before any screen starts sends all of the test's
        // requests to this server.
        ApiRequests.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Runs the main looper until the condition holds; the app's tasks run on other threads
    static void waitFor(BooleanSupplier condition) {
        // The deadline is fixed once, five seconds after entry, and the condition is checked
        // before each idle, so a condition that is already true returns without running the
        // looper.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling delivers posted work such as onPostExecute and Handler posts, which is how
            // replies reach the views.
            idle();
            Thread.yield();
        }
    }

    static void idle() {
        // Runs every task now due on the main looper's queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Starts a screen as the host would, with string extras given as key, value pairs
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(app(), screen);
        // Extras come as key then value; an odd count reads past the array and throws.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() takes the activity through create, start and resume to visible, so its views
        // exist and its first requests have been made when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity from, Class<?> expected) {
        // The shadow hands out started intents one at a time, in launch order, removing each, so
        // repeated calls check successive launches; with none pending it returns null and
        // getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Built from the launched intent, so the new screen sees the extras the caller put on it.
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    /**
     * Finds the view in a Dialog or an Activity; any other type fails the cast. Idling afterwards
     * runs the work the click posted.
     */
    static void click(Object screen, int id) {
        (screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id)).performClick();
        idle();
    }

    static Dialog dialog() {
        // The latest dialog shown, or null if none has been shown.
        return ShadowDialog.getLatestDialog();
    }

    static void clickOk() {
        // Presses the positive button of the latest AlertDialog, then idles.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void network(boolean up) {
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Up installs a connected Wi-Fi NetworkInfo; down clears the active network, which the app
        // sees as offline.
        shadowOf(network).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // The setting preferences file, which tests seed and read just as the app does.
        return app().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    // The start (README): prints what the main screen shows
    @Test
    public void start() {
        // Emptied first so the wait below ends only once the settings reply has chosen a network.
        AppState.adNetwork = "";
        MainActivity main = open(start(SplashActivity.class), MainActivity.class);
        waitFor(() -> !AppState.adNetwork.isEmpty());
        System.out.println("Ad network " + AppState.adNetwork + "; the main screen shows:\n" + ShadowView.innerText(main.getWindow().getDecorView()));
    }

    @Test
    public void splashOpensMainOnceTheNetworkIsUp() {
        network(false);
        SplashActivity splash = start(SplashActivity.class);
        // With no network the splash launches nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        network(true);
        // After the network is back, the dialog's positive button lets the splash go on.
        clickOk();
        next(splash, MainActivity.class);
        // The splash finishes itself once the main screen has been launched.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainLoadsAppDataAndTheNetworksInterstitial() throws Exception {
        String[] networks = {"admob", "applovins", "startapp", "wortise"};
        // Ordered like networks: index i is the static field that the i-th network's interstitial
        // fills.
        Supplier<Object[]> slots = () -> new Object[]{AdmobAdLoader.ad, k2_2.e, e_2.b, InterstitialLoader.ad};
        for (int i = 0; i < networks.length; i++) {
            server.settings.put("ad_network", networks[i]);
            // All four are cleared each round so the wait proves this round's network loaded its
            // ad, not an earlier one.
            AdmobAdLoader.ad = null; InterstitialLoader.ad = null; k2_2.e = null; e_2.b = null;
            MainActivity main = start(MainActivity.class);
            // Copied into an effectively final local so the lambda can read it.
            int slot = i;
            waitFor(() -> slots.get()[slot] != null);
            // The navigation holds ten entries for every network.
            assertEquals(10, main.nav.getChildCount());
        }
        // After all four rounds each SDK has been initialised and interstitials are enabled.
        assertTrue(MobileAds.initialized && AppState.interstitialEnabled && WortiseSdk.initialized);
    }

    @Test
    public void homeSectionsAndMenuPutTheirListScreensOverTheCurrentOneAndTheseLoad() {
        // The controller is kept so the lifecycle can be cycled after signing in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        FragmentManager fragments = main.getFragmentManager();
        ViewGroup home = ((HomeFragment) fragments.findFragmentByTag("home")).list;
        // Home draws one row per section once its two sections arrive.
        waitFor(() -> home.getChildCount() == 2);
        home.getChildAt(0).performClick();
        // Fragment transactions are committed asynchronously; executing them makes the added and
        // hidden states checkable.
        fragments.executePendingTransactions();
        // Each section puts its list screen on top and hides the one below, adding one back-stack
        // entry.
        assertTrue(fragments.findFragmentByTag("Categories").isAdded() && fragments.findFragmentByTag("home").isHidden());
        home.getChildAt(1).performClick();
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentByTag("Trending songs").isAdded() && fragments.findFragmentByTag("Categories").isHidden());
        assertEquals(2, fragments.getBackStackEntryCount());
        // The entry for the screen on top is selected and its name becomes the title.
        assertTrue(main.nav.getChildAt(5).isSelected());
        assertEquals("Trending songs", main.getTitle());
        CategoriesFragment categories = (CategoriesFragment) fragments.findFragmentByTag("Categories");
        TrendingSongsFragment trending = (TrendingSongsFragment) fragments.findFragmentByTag("Trending songs");
        // Both screens load in the background, so loaded is awaited before their adapters are
        // read.
        waitFor(() -> categories.loaded && trending.loaded);
        // Adapters hold the shown field of the first item, the name for categories.
        assertEquals("Melody", categories.list.getAdapter().getItem(0));
        assertEquals("River Song", trending.list.getAdapter().getItem(0));
        // Position 1 is the second category, whose id is expected to be c2.
        categories.list.performItemClick(null, 1, 1);
        assertEquals("c2", next(main, AudioByIDActivity.class).getStringExtra("id"));
        // The menu: its home sections add two list screens, Home goes back
        for (int i = 1; i < 10; i++) main.nav.getChildAt(i).performClick();
        fragments.executePendingTransactions();
        // The two home sections add two more entries to the earlier two.
        assertEquals(4, fragments.getBackStackEntryCount());
        // Launched intents are checked in launch order: SignInActivity first, then the six below.
        SignInActivity signIn = open(main, SignInActivity.class);
        for (Class<?> screen : new Class<?>[]{SettingActivity.class, SuggestionActivity.class, ProfileActivity.class, OfflineMusicActivity.class, NewsActivity.class, AlbumsByCatActivity.class}) next(main, screen);
        main.nav.getChildAt(0).performClick();
        fragments.executePendingTransactions();
        // Home pops the whole back stack and shows home again.
        assertTrue(fragments.getBackStackEntryCount() == 0 && !fragments.findFragmentByTag("home").isHidden());
        signIn.editTextEmail.setText("asha@example.com");
        signIn.editTextPassword.setText("secret1");
        click(signIn, R.id.btn_login);
        waitFor(signIn::isFinishing);
        // Cycling the lifecycle makes main rebuild its last nav entry from the new login state.
        controller.pause().stop().restart().resume();
        TextView last = (TextView) main.nav.getChildAt(9);
        assertEquals("Logout", last.getText());
        last.performClick();
        // Logging out switches the entry back and stores is_logged as false.
        assertEquals("Login", ((TextView) main.nav.getChildAt(9)).getText());
        assertFalse(prefs().getBoolean("is_logged", true));
    }

    /**
     * The child at index in the ViewGroup with the given id, or null when it has fewer children.
     */
    static View row(Activity screen, int list, int index) {
        return ((ViewGroup) screen.findViewById(list)).getChildAt(index);
    }

    static void takeAd(AudioByIDActivity screen) {
        // Adds an ad and calls the listener as the ad SDK would on arrival, so the screen merges
        // it into its adapter.
        screen.nativeAd.nativeAds.add(new NativeAdDetails("Sponsored"));
        screen.nativeAd.listener.onReceiveAd(screen.nativeAd);
    }

    @Test
    public void songsByIdPlayTheTappedSongAndTakeNativeAds() {
        // Cleared so the check below proves this screen set the list name.
        AppState.currentListName = "";
        AudioByIDActivity screen = start(AudioByIDActivity.class, "id", "c1");
        // The screen's native ad object exists only once its songs have loaded.
        waitFor(() -> screen.nativeAd != null);
        row(screen, R.id.rv, 1).performClick();
        // Tapping the second row is expected to make song 2 current.
        assertEquals("2", AppState.songList.get(AppState.playPosition).id);
        assertTrue(AppState.isNewList && AppState.isOnline && screen.listName.equals(AppState.currentListName));
        // Playback starts through the service, with the play action.
        assertEquals("action.ACTION_PLAY", shadowOf(screen).getNextStartedService().getAction());
        PlayerFragment playing = open(screen, PlayerFragment.class);
        assertEquals("River Song", ((TextView) playing.findViewById(R.id.tv_title)).getText().toString());
        takeAd(screen);
        // The ad is expected at adapter index 3, between the songs.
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
        // With song 2 added on the server, the next refresh returns four songs.
        server.playlists.get("p1").getJSONArray("songs").put("2");
        click(screen, R.id.btn);
        waitFor(() -> screen.songs.size() == 4);
        takeAd(screen);
        // Four songs plus one ad.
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
        // On both tabs of the offline screen, the first row leads to downloads.
        for (int tab : new int[]{R.id.fragment, R.id.fragment_downloads}) {
            row(offline, tab, 0).performClick();
            next(offline, DownloadActivity.class);
        }
        // DownloadActivity lists files in the download folder under the app's external files
        // directory, by file name.
        File folder = new File(offline.getExternalFilesDir(null), "download");
        folder.mkdirs();
        new File(folder, "kept.mp3").createNewFile();
        assertEquals("kept.mp3", start(DownloadActivity.class).list.getAdapter().getItem(0));
    }

    static void play(String id, boolean online) throws Exception {
        Song song = new Song(id, "Song " + id, "http://media.test/" + id + ".mp3", "", "");
        // Registering a 1000 ms MediaInfo lets Robolectric's MediaPlayer shadow prepare this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppState.songList.clear();
        AppState.songList.add(song);
        AppState.playPosition = 0;
        AppState.isOnline = online;
        // PlayerService.player is static and outlives a test, so it is reset before the next play.
        if (PlayerService.player != null) PlayerService.player.reset();
        // Only create and onStartCommand run, with start id 1.
        Robolectric.buildService(PlayerService.class, new Intent("action.ACTION_PLAY")).create().startCommand(0, 1);
        // Playing is the sign that the service has prepared the song.
        waitFor(() -> PlayerService.player.isPlaying());
    }

    @Test
    public void playerServiceCountsOnlinePlaysAndPausesOnFocusLoss() throws Exception {
        play("3", true);
        // An online play is expected to raise song 3's view count on the server to 8.
        assertEquals(8, server.songs.get("3").getInt("views"));
        // The song also becomes the first entry in the local recent list.
        assertEquals("3", new DBHelper(app()).getRecent().get(0).id);
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // The last focus request's listener gets a permanent loss, as when another app takes the
        // audio.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(PlayerService.player.isPlaying());
        play("4", false);
        // An offline play is expected to leave song 4's count at 30.
        assertEquals(30, server.songs.get("4").getInt("views"));
    }

    @Test
    public void miniPlayerPausesWhenACallRings() throws Exception {
        // MainActivity is started so that the phone-state listener exists.
        MainActivity main = start(MainActivity.class);
        play("1", false);
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(PlayerService.player.isPlaying());
    }

    @Test
    public void offlinePlaylistTakesRecentSongsPlaysAndCloses() {
        DBHelper db = new DBHelper(app());
        // Seeds a recent song, which the selection screen offers.
        db.addRecent(new Song("7", "Recent one", "file:///music/7.mp3", "", ""));
        OfflinePlaylistAddActivity add = start(OfflinePlaylistAddActivity.class, "name", "Trip");
        click(add, R.id.btn);
        SelectSongActivity select = open(add, SelectSongActivity.class);
        // Checks the first row, the recent song, before saving.
        select.list.setItemChecked(0, true);
        click(select, R.id.btn);
        OfflinePlaylistBySongActivity playlist = start(OfflinePlaylistBySongActivity.class, "pid", add.playlistId);
        ((ViewGroup) row(playlist, R.id.rv, 0)).getChildAt(0).performClick();
        // Tapping the first row's first child plays from local data, so isOnline is false.
        assertFalse(AppState.isOnline);
        assertEquals("7", AppState.songList.get(AppState.playPosition).id);
        db.addToPlaylist(add.playlistId, new Song("8", "Another", "", "", ""));
        // The adapter's refresh hook reloads from the database, which now has two songs.
        playlist.adapter.clickListener.onRefresh();
        assertEquals(2, playlist.songs.size());
        click(playlist, R.id.btn);
        // Delete asks first; OK removes the playlist and closes the screen.
        clickOk();
        assertNull(db.getPlaylist(add.playlistId));
        assertTrue(playlist.isFinishing());
    }

    // The device's media store: album 5 holds one song, and deleting asks the user first
    static final class Media extends ContentProvider {
        /**
         * Each request gets an immutable PendingIntent whose action is the text passed in.
         */
        PendingIntent ask(String action) { return PendingIntent.getActivity(getContext(), 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE); }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            // Columns follow the projection, so it must name three columns to fit the row below.
            MatrixCursor cursor = new MatrixCursor(p);
            // Only a selection starting with album_id, with 5 as its first argument, returns the
            // one song; other queries come back empty.
            if (s.startsWith("album_id") && args[0].equals("5")) cursor.addRow(new Object[]{11, "Device song", "/sdcard/11.mp3"});
            return cursor;
        }
        @Override public int delete(Uri uri, String s, String[] args) {
            // Every delete throws, carrying an action the app must run to get the user's consent.
            throw new RecoverableSecurityException(new SecurityException(), "ask", new RemoteAction(Icon.createWithData(new byte[1], 0, 1), "ask", "ask", ask("ask")));
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            // For any method, the reply carries a PendingIntent under result.
            result.putParcelable("result", ask(method));
            return result;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void deviceSongsOfAnAlbumPlayAndAskBeforeDeleting() {
        // Registered under the media authority so the app's resolver reaches it.
        Robolectric.setupContentProvider(Media.class, "media");
        OfflineSongByActivity album = start(OfflineSongByActivity.class, "type", "album", "id", "5");
        // In the first item, child 0 plays the song and child 1 deletes it.
        ViewGroup item = (ViewGroup) ((ViewGroup) row(album, android.R.id.content, 0)).getChildAt(0);
        item.getChildAt(0).performClick();
        assertFalse(AppState.isOnline);
        assertEquals("Device song", AppState.songList.get(AppState.playPosition).title);
        item.getChildAt(1).performClick();
        // Delete becomes an IntentSender request with code 30 instead of removing the song.
        assertEquals(30, shadowOf(album).getLastIntentSenderRequest().requestCode);
        // The song stays listed until the user answers.
        assertEquals(1, album.songs.size());
    }

    static PlayerFragment nowPlaying(String image) {
        AppState.songList.clear();
        AppState.songList.add(new Song("1", "Morning Rain", "http://media.test/1.mp3", "", ""));
        AppState.songList.add(new Song("3", "Harvest Dance", "http://media.test/3.mp3", "", image));
        // Position 1, song 3, is current and online, with the image URL the caller gives.
        AppState.playPosition = 1;
        AppState.isOnline = true;
        return start(PlayerFragment.class);
    }

    @Test
    public void playButtonStartsThePlayerUnlessOnlineWithoutNetworkAndOptionsOpenTheirDialog() {
        PlayerFragment screen = nowPlaying("");
        click(screen, R.id.btn_options);
        // The options dialog is wired to an AdapterListener.
        assertTrue(((OptionsDialog) dialog()).listener instanceof AdapterListener);
        // Child 1 of the pager's page is the play button.
        View play = ((ViewGroup) screen.viewPager.page).getChildAt(1);
        // Moving the position away shows that play sets it back to the screen's song.
        AppState.playPosition = 0;
        play.performClick();
        assertEquals(1, AppState.playPosition);
        assertEquals("action.ACTION_PLAY", shadowOf(screen).getNextStartedService().getAction());
        // The button hides once playback starts.
        assertEquals(View.GONE, play.getVisibility());
        network(false);
        ((ViewGroup) nowPlaying("").viewPager.page).getChildAt(1).performClick();
        // For an online song with no network, play shows a toast instead of starting.
        assertEquals("Internet not connected", toast());
    }

    @Test
    public void artworkAnimatesAndGivesBlurredBackgroundAndPaletteOrTheShadow() {
        nowPlaying("");
        ActivityController<PlayerFragment> animated = Robolectric.buildActivity(PlayerFragment.class).create();
        // After create alone the artwork animation has not finished; start, resume and visible
        // finish it.
        assertFalse(animated.get().animationFinished);
        assertTrue(animated.start().resume().visible().get().animationFinished);
        // An image the server cannot supply leaves the blurred view invisible.
        PlayerFragment failed = nowPlaying(server.url() + "media/none.jpg");
        waitFor(() -> failed.findViewById(R.id.iv_bg_blur).getVisibility() == View.INVISIBLE);
        PlayerFragment screen = nowPlaying(server.url() + "media/s3.jpg");
        // A loaded image gives the root a ColorDrawable background and shows the blurred view.
        waitFor(() -> screen.findViewById(R.id.root).getBackground() instanceof ColorDrawable);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_bg_blur).getVisibility());
    }

    @Test
    public void favouriteFlipsThenFollowsTheAnswer() {
        prefs().edit().putString("user_id", "1").commit();
        PlayerFragment screen = nowPlaying("");
        // Position 0 makes song 1 the target of the favourite tap.
        AppState.playPosition = 0;
        click(screen, R.id.iv_fav);
        waitFor(() -> AppState.songList.get(0).isFavourite);
        // The server records a favourite as user/song.
        assertTrue(server.favourites.contains("1/1"));
        prefs().edit().putString("user_id", "9").commit();
        click(nowPlaying(""), R.id.iv_fav);
        // User 9 is refused with a dialog titled Invalid user.
        assertEquals("Invalid user", dialogTitle());
        // With the server stopped, the favourite request fails.
        server.stop();
        click(screen, R.id.iv_fav);
        waitFor(() -> "Server not connected".equals(toast()));
        // After the failure the icon is back to the border image.
        assertEquals(R.drawable.ic_fav_border, shadowOf(((ImageView) screen.findViewById(R.id.iv_fav)).getDrawable()).getCreatedFromResId());
    }

    static SignInActivity signIn(String email, String password) {
        SignInActivity screen = start(SignInActivity.class);
        screen.editTextEmail.setText(email);
        screen.editTextPassword.setText(password);
        // Remember me is checked for every sign-in attempt.
        screen.checkBoxRemember.setChecked(true);
        return screen;
    }

    static CharSequence dialogTitle() {
        // The dialog appears only after a reply arrives, so both the dialog and its title view are
        // awaited.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_dialog_title) != null);
        return ((TextView) dialog().findViewById(R.id.tv_dialog_title)).getText();
    }

    @Test
    public void emailSignInStoresTheLoginOrToastsWhyAndLinksSignUpAndForgotPassword() {
        click(signIn("asha@example.com", "nope"), R.id.btn_login);
        // A wrong password toasts the reason and stores no login.
        waitFor(() -> "Incorrect password".equals(toast()));
        assertFalse(prefs().getBoolean("is_logged", false));
        SignInActivity screen = signIn("asha@example.com", "secret1");
        click(screen, R.id.btn_login);
        // A correct sign-in stores is_logged and user id 1, then launches MainActivity.
        waitFor(() -> prefs().getBoolean("is_logged", false));
        assertEquals("1", prefs().getString("user_id", ""));
        next(screen, MainActivity.class);
        click(screen, R.id.btn_sign_up);
        SignUpActivity signUp = open(screen, SignUpActivity.class);
        click(signUp, R.id.btn);
        // The sign-up screen's button is expected to set its gender to Female.
        assertEquals("Female", signUp.gender);
        click(screen, R.id.btn_forgot);
        ForgotPasswordActivity forgot = open(screen, ForgotPasswordActivity.class);
        forgot.editTextEmail.setText("nobody@example.com");
        click(forgot, R.id.btn);
        // An unknown email toasts Email not found and opens a dialog titled with the app name.
        waitFor(() -> "Email not found".equals(toast()));
        assertEquals(app().getString(R.string.app_name), dialogTitle());
        click(dialog(), R.id.iv_dialog_close);
        assertFalse(dialog().isShowing());
        // Closing that dialog hides it and empties the email field.
        assertEquals("", forgot.editTextEmail.getText().toString());
    }

    @Test
    public void googleSignInByTheAnswersStatus() {
        GoogleSignIn.account = new GoogleSignIn.Account("g2", "ben@example.com", "Ben Cole");
        SignInActivity screen = signIn("", "");
        click(screen, R.id.btn_google);
        // Account g2 signs in as login type Google and tags OneSignal with user id 2.
        waitFor(() -> "Google".equals(prefs().getString("login_type", "")));
        assertEquals("2", OneSignal.tags.get("user_id"));
        next(screen, MainActivity.class);
        GoogleSignIn.account = new GoogleSignIn.Account("g3", "cara@example.com", "Cara");
        click(signIn("", ""), R.id.btn_google);
        // Account g3 is refused with a dialog titled Unauthorized access.
        assertEquals("Unauthorized access", dialogTitle());
        GoogleSignIn.account = new GoogleSignIn.Account("g1", "asha@example.com", "Asha");
        SignInActivity taken = signIn("", "");
        click(taken, R.id.btn_google);
        // An email already registered marks the email field with an error.
        waitFor(() -> taken.editTextEmail.getError() != null);
        assertEquals("Email already registered", taken.editTextEmail.getError());
        // After that refusal no Firebase user remains signed in.
        assertNull(FirebaseAuth.getInstance().currentUser);
    }

    @Test
    public void profileTermsOpenTheWebPage() {
        ProfileActivity profile = start(ProfileActivity.class);
        click(profile, R.id.btn);
        WebActivity web = open(profile, WebActivity.class);
        assertEquals("Terms and conditions", web.getTitle());
        // The terms page loads a URL ending in terms.php.
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().endsWith("terms.php"));
    }

    @Test
    public void settingsRowsOpenTheirScreensOrStoreTheChoiceAppliedOnRecreate() throws Exception {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = settings.get();
        click(screen, R.id.tv_quality);
        next(screen, SettingQualityActivity.class);
        click(screen, R.id.tv_now_playing);
        next(screen, SettingNowPlayingActivity.class);
        // Third text-size choice is saved as 4, and saving closes the dialog.
        choose(screen, R.id.tv_text_size, R.id.tv_choice3, R.id.tv_save);
        assertEquals(4, prefs().getInt("text_size", 0));
        assertFalse(dialog().isShowing());
        // Cancel closes the dialog without saving.
        choose(screen, R.id.tv_language, R.id.tv_choice2, R.id.tv_cancel);
        assertFalse(dialog().isShowing());
        choose(screen, R.id.tv_language, R.id.tv_choice1, R.id.tv_save);
        // First language choice saves the locale tr.
        assertEquals("tr", prefs().getString("locale", ""));
        click(screen, R.id.tv_theme);
        // Tapping theme stores 3 at once.
        assertEquals(3, prefs().getInt("my_theme", 0));
        TypedValue light = new TypedValue();
        screen = settings.recreate().get();
        screen.getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true);
        // After recreate the stored theme is dark and the locale is tr.
        assertEquals(0, light.data);
        assertEquals("tr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * Opens the row's dialog, picks the choice and presses the button, idling after each click.
     */
    static void choose(Activity screen, int row, int choice, int button) throws Exception {
        click(screen, row);
        click(dialog(), choice);
        click(dialog(), button);
    }

    @Test
    public void qualityDialogsSaveTheirOwnSetting() throws Exception {
        SettingQualityActivity quality = start(SettingQualityActivity.class);
        choose(quality, R.id.tv_audio_quality, R.id.tv_choice1, R.id.tv_save);
        choose(quality, R.id.tv_download_quality, R.id.tv_choice2, R.id.tv_save);
        // In the audio dialog the first choice stores 3; in the download dialog the second stores
        // 1.
        assertEquals(3, prefs().getInt("audio_quality", 0));
        assertEquals(1, prefs().getInt("download_quality", 0));
        choose(quality, R.id.tv_download_quality, R.id.tv_choice3, R.id.tv_cancel);
        // Cancel keeps the stored download quality.
        assertEquals(1, prefs().getInt("download_quality", 0));
    }

    @Test
    public void nowPlayingPickerStoresTheSwipedScreen() throws Exception {
        prefs().edit().putInt("playing_screen_id", 2).commit();
        click(start(SettingNowPlayingActivity.class), R.id.btn);
        ViewPager pager = dialog().findViewById(R.id.now_playing_screen_view_pager);
        // The stored 2 preselects that page.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(4);
        click(dialog(), R.id.tv_submit_btn);
        assertEquals(4, prefs().getInt("playing_screen_id", 0));
        assertEquals(4, AppState.playingScreen);
        // Submit stores the swiped page in preferences and AppState, then closes the dialog.
        assertFalse(dialog().isShowing());
    }

    static SuggestionActivity suggest(String title, String description, boolean image) throws Exception {
        SuggestionActivity screen = start(SuggestionActivity.class);
        screen.editTitle.setText(title);
        screen.editDescription.setText(description);
        if (image) {
            File picked = File.createTempFile("picked", ".png");
            // A three-byte file, so the server can check the uploaded size.
            Files.write(picked.toPath(), new byte[]{1, 2, 3});
            click(screen, R.id.btn_pick);
            // The picker's result hands back the file's Uri, as a gallery would.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        }
        click(screen, R.id.btn);
        return screen;
    }

    @Test
    public void suggestionChecksReportTheFirstFailureThenTheUploadReachesTheServer() throws Exception {
        // Checks fail in order, title, description, then image, and each shows its own toast.
        suggest("", "d", true);
        assertEquals("Enter your title here", toast());
        suggest("t", "", true);
        assertEquals("Enter your description here", toast());
        suggest("t", "d", false);
        assertEquals("Please select an image", toast());
        // Without a login the screen sends the user to sign in, with from set to app.
        assertEquals("app", next(suggest("t", "d", true), SignInActivity.class).getStringExtra("from"));
        prefs().edit().putBoolean("is_logged", true).putString("user_id", "1").commit();
        network(false);
        suggest("t", "d", true);
        assertEquals("Internet not connected", toast());
        network(true);
        SuggestionActivity screen = suggest("More folk", "Please", true);
        // The latest alert dialog changes from the progress dialog once the upload's reply has
        // arrived.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != screen.progressDialog);
        assertEquals("More folk", server.suggestions.get(0).getString("title"));
        assertEquals(3, server.suggestions.get(0).getInt("image_size"));
        // Success clears both the title and the picked image path.
        assertEquals("", screen.editTitle.getText().toString() + screen.imagePath);
        assertEquals("Thank you for your suggestion", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
