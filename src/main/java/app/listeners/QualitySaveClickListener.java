/*
 * Saves the quality value currently held in the shared AtomicInteger and closes the dialog.
 * isDownload picks the preference key: download_quality for downloads and audio_quality otherwise.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import app.utils.SharedPref;
import nemosofts.tamilaudiopro.activity.SettingQualityActivity;

public final class QualitySaveClickListener implements View.OnClickListener {
    public final SettingQualityActivity activity;
    /**
     * This is a boxed Boolean unboxed in onClick, so a null value throws there.
     */
    public final Boolean isDownload;
    public final AtomicInteger quality;
    public final Dialog dialog;

    public QualitySaveClickListener(SettingQualityActivity activity, Boolean isDownload, AtomicInteger quality, Dialog dialog) {
        this.activity = activity; this.isDownload = isDownload; this.quality = quality; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPref preferences = activity.sharedPref;
        // Read at click time, so it holds whatever value was last set into it.
        int value = quality.get();
        if (isDownload) preferences.editor.putInt("download_quality", value).apply();
        else preferences.editor.putInt("audio_quality", value).apply();
        dialog.dismiss();
    }
}
