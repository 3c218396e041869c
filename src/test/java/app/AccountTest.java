package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.g3_2;
import com.spinel.masmo3.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import nemosofts.tamilaudiopro.activity.*;
import state.AppState;

public class AccountTest extends AppTestBase {
    static SignInActivity signIn(String from, String email, String password) {
        SignInActivity screen = start(SignInActivity.class, "from", from);
        screen.editTextEmail.setText(email);
        screen.editTextPassword.setText(password);
        screen.checkBoxRemember.setChecked(true);
        return screen;
    }

    static CharSequence dialogTitle() {
        return ((TextView) dialog().findViewById(R.id.tv_dialog_title)).getText();
    }

    @Test
    public void emailSignInStoresTheLoginOrToastsWhy() {
        click(signIn("", "asha@example.com", "nope"), R.id.btn_login);
        waitFor(() -> "Incorrect password".equals(toast()));
        assertFalse(prefs().getBoolean("is_logged", false));
        SignInActivity screen = signIn("", "asha@example.com", "secret1");
        click(screen, R.id.btn_login);
        waitFor(() -> prefs().getBoolean("is_logged", false));
        assertEquals("1", prefs().getString("user_id", ""));
        next(screen, MainActivity.class);
    }

    @Test
    public void googleSignInByTheAnswersStatus() {
        GoogleSignIn.account = new GoogleSignIn.Account("g2", "ben@example.com", "Ben Cole");
        SignInActivity screen = signIn("", "", "");
        click(screen, R.id.btn_google);
        waitFor(() -> "Google".equals(prefs().getString("login_type", "")));
        assertEquals("2", g3_2.tags.get("user_id"));
        next(screen, MainActivity.class);
        GoogleSignIn.account = new GoogleSignIn.Account("g3", "cara@example.com", "Cara");
        click(signIn("", "", ""), R.id.btn_google);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_dialog_title) != null);
        assertEquals("Unauthorized access", dialogTitle());
        GoogleSignIn.account = new GoogleSignIn.Account("g1", "asha@example.com", "Asha");
        SignInActivity taken = signIn("", "", "");
        click(taken, R.id.btn_google);
        waitFor(() -> taken.editTextEmail.getError() != null);
        assertEquals("Email already registered", taken.editTextEmail.getError());
        assertNull(FirebaseAuth.getInstance().currentUser);
    }

    @Test
    public void forgotPasswordShowsTheAnswerInADialog() {
        ForgotPasswordActivity screen = start(ForgotPasswordActivity.class);
        screen.editTextEmail.setText("nobody@example.com");
        click(screen, R.id.btn);
        waitFor(() -> "Email not found".equals(toast()));
        assertEquals("Masmo Music", dialogTitle());
        click(dialog(), R.id.iv_dialog_close);
        assertFalse(dialog().isShowing());
        assertEquals("", screen.editTextEmail.getText().toString());
    }

    @Test
    public void signUpFemaleSetsTheGender() {
        SignUpActivity screen = start(SignUpActivity.class);
        click(screen, R.id.btn);
        assertEquals("Female", screen.gender);
    }

    @Test
    public void profileTermsOpenTheWebPage() {
        ProfileActivity profile = start(ProfileActivity.class);
        click(profile, R.id.btn);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next(profile, WebActivity.class)).setup().get();
        assertEquals("Terms and conditions", web.getTitle());
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().endsWith("terms.php"));
    }

    @Test
    public void themeIsStoredAndAppliedOnRecreate() {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        click(settings.get(), R.id.tv_theme);
        assertEquals(3, prefs().getInt("my_theme", 0));
        TypedValue light = new TypedValue();
        settings.recreate().get().getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true);
        assertEquals(0, light.data);
    }

    @Test
    public void languageIsStoredAndAppliedOnRecreate() throws Exception {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        choose(settings.get(), R.id.tv_language, R.id.tv_choice2, R.id.tv_cancel);
        assertFalse(dialog().isShowing());
        choose(settings.get(), R.id.tv_language, R.id.tv_choice1, R.id.tv_save);
        assertEquals("tr", prefs().getString("locale", ""));
        assertEquals("tr", settings.recreate().get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void rowsOpenQualityAndNowPlayingSettings() throws Exception {
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.tv_quality);
        next(settings, SettingQualityActivity.class);
        click(settings, R.id.tv_now_playing);
        next(settings, SettingNowPlayingActivity.class);
    }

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
        assertEquals(3, prefs().getInt("audio_quality", 0));
        assertEquals(1, prefs().getInt("download_quality", 0));
        choose(quality, R.id.tv_download_quality, R.id.tv_choice3, R.id.tv_cancel);
        assertEquals(1, prefs().getInt("download_quality", 0));
    }

    @Test
    public void nowPlayingPickerStoresTheSwipedScreen() throws Exception {
        prefs().edit().putInt("playing_screen_id", 2).commit();
        click(start(SettingNowPlayingActivity.class), R.id.btn);
        ViewPager pager = dialog().findViewById(R.id.now_playing_screen_view_pager);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(4);
        click(dialog(), R.id.tv_submit_btn);
        assertEquals(4, prefs().getInt("playing_screen_id", 0));
        assertEquals(4, AppState.playingScreen);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void textSizeIsStoredOnSave() throws Exception {
        choose(start(SettingActivity.class), R.id.tv_text_size, R.id.tv_choice3, R.id.tv_save);
        assertEquals(4, prefs().getInt("text_size", 0));
        assertFalse(dialog().isShowing());
    }

    static SuggestionActivity suggest(String title, String description, boolean image) throws Exception {
        SuggestionActivity screen = start(SuggestionActivity.class);
        screen.editTitle.setText(title);
        screen.editDescription.setText(description);
        if (image) {
            File picked = File.createTempFile("picked", ".png");
            Files.write(picked.toPath(), new byte[]{1, 2, 3});
            click(screen, R.id.btn_pick);
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        }
        click(screen, R.id.btn);
        return screen;
    }

    @Test
    public void suggestionWithImageReachesTheServer() throws Exception {
        prefs().edit().putBoolean("is_logged", true).putString("user_id", "1").commit();
        SuggestionActivity screen = suggest("More folk", "Please", true);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != screen.progressDialog);
        assertEquals("More folk", server.suggestions.get(0).getString("title"));
        assertEquals(3, server.suggestions.get(0).getInt("image_size"));
        assertEquals("", screen.editTitle.getText().toString() + screen.imagePath);
        assertEquals("Thank you for your suggestion", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void suggestionChecksReportTheFirstFailure() throws Exception {
        suggest("", "d", true);
        assertEquals("Enter your title here", toast());
        suggest("t", "", true);
        assertEquals("Enter your description here", toast());
        suggest("t", "d", false);
        assertEquals("Please select an image", toast());
        prefs().edit().putBoolean("is_logged", false).commit();
        assertEquals("app", next(suggest("t", "d", true), SignInActivity.class).getStringExtra("from"));
        prefs().edit().putBoolean("is_logged", true).commit();
        network(false);
        suggest("t", "d", true);
        assertEquals("Internet not connected", toast());
    }
}
