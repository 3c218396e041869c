/*
 * Opens a quality dialog for audio or download. The current value is held in an AtomicInteger that
 * the choice listeners change and QualitySaveClickListener receives together with the isDownload
 * flag.
 */
package nemosofts.tamilaudiopro.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.listeners.ClickActionListener;
import app.listeners.QualityDefaultClickListener;
import app.listeners.QualityDialogDismissListener;
import app.listeners.QualitySaveClickListener;
import app.listeners.QualitySelectionClickListener;
import app.ui.DialogUtils;
import app.utils.SharedPref;
import callbacks.ToggleCallback;

// Audio and download quality (3 high, 2 default, 1 low); onToggle(isDownload) opens the dialog of one
public class SettingQualityActivity extends AppCompatActivity implements ToggleCallback {
    public SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_quality);
        sharedPref = new SharedPref(this);
        // The audio row goes through ClickActionListener action 14, while the download row calls
        // onToggle(true) directly.
        findViewById(R.id.tv_audio_quality).setOnClickListener(new ClickActionListener(this, 14));
        findViewById(R.id.tv_download_quality).setOnClickListener(v -> onToggle(true));
    }

    @Override
    public void onToggle(Boolean isDownload) {
        // Reads download_quality or audio_quality depending on isDownload, defaulting to 2 when
        // none is stored.
        AtomicInteger quality = new AtomicInteger(sharedPref.prefs.getInt(isDownload ? "download_quality" : "audio_quality", 2));
        // Every choice listener gets the same AtomicInteger, so the last choice tapped before save
        // is the value the save listener sees.
        Dialog dialog = DialogUtils.choices(this, new int[]{R.string.high, R.string.low, R.string.default_quality},
                new QualitySelectionClickListener(quality, 0), new QualitySelectionClickListener(quality, 1), new QualityDefaultClickListener(quality, 0));
        dialog.findViewById(R.id.tv_save).setOnClickListener(new QualitySaveClickListener(this, isDownload, quality, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new QualityDialogDismissListener(dialog, 0));
        dialog.show();
    }
}
