/*
 * Applies the stored theme and locale before the activity is created, then wires each settings row
 * to its handler. Theme goes to ClickActionListener action 5, quality and now-playing to
 * SettingsNavigationClickListener, text size to TextSizeDialog, and language to showLanguages.
 * changeTheme stores a theme and can recreate the screen so onCreate applies it again.
 */
package nemosofts.tamilaudiopro.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import app.dialogs.TextSizeDialog;
import app.listeners.ClickActionListener;
import app.listeners.LocaleSelectionClickListener;
import app.listeners.SettingsNavigationClickListener;
import app.ui.DialogUtils;
import app.utils.SharedPref;

// Settings: the stored theme ("my_theme", 3 is dark) and locale apply when the screen is created
public class SettingActivity extends AppCompatActivity {
    public SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        // setTheme must run before super.onCreate and setContentView to take effect; any stored
        // value other than 3 gives AppTheme.
        setTheme(sharedPref.prefs.getInt("my_theme", 0) == 3 ? R.style.AppTheme_Dark : R.style.AppTheme);
        String locale = sharedPref.prefs.getString("locale", "");
        // An empty stored locale leaves the configuration's language unchanged.
        if (!locale.isEmpty()) {
            Configuration config = getResources().getConfiguration();
            config.setLocale(new Locale(locale));
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.tv_theme).setOnClickListener(new ClickActionListener(this, 5));
        findViewById(R.id.tv_language).setOnClickListener(v -> showLanguages());
        findViewById(R.id.tv_quality).setOnClickListener(new SettingsNavigationClickListener(this, 0));
        findViewById(R.id.tv_now_playing).setOnClickListener(new SettingsNavigationClickListener(this, 1));
        findViewById(R.id.tv_text_size).setOnClickListener(v -> new TextSizeDialog(this).dialog.show());
    }

    public void changeTheme(int theme, boolean recreate) {
        sharedPref.editor.putInt("my_theme", theme).apply();
        if (recreate) recreate();
    }

    public void showLanguages() {
        // The choice and save listeners share one value through this reference. It starts at the
        // stored locale, or "en" when none is stored.
        AtomicReference<String> language = new AtomicReference<>(sharedPref.prefs.getString("locale", "en"));
        // The English choice sets "en" directly, while the other choice goes through
        // ClickActionListener action 6 on the same reference.
        Dialog dialog = DialogUtils.choices(this, new int[]{R.string.turkish, R.string.english}, new ClickActionListener(language, 6), v -> language.set("en"));
        dialog.findViewById(R.id.tv_save).setOnClickListener(new LocaleSelectionClickListener(this, language, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ClickActionListener(dialog, 8));
        dialog.show();
    }
}
