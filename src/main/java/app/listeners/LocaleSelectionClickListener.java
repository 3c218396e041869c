/*
 * Applies a language choice from a settings dialog. It reads the locale string held in the shared
 * AtomicReference at click time, saves it under locale, dismisses the dialog and recreates
 * SettingActivity so the screen is rebuilt.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

import nemosofts.tamilaudiopro.activity.SettingActivity;

public final class LocaleSelectionClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final AtomicReference localeRef;
    public final Dialog dialog;

    public LocaleSelectionClickListener(SettingActivity activity, AtomicReference localeRef, Dialog dialog) {
        this.activity = activity; this.localeRef = localeRef; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The raw AtomicReference must hold a String at click time, or this cast throws.
        String locale = (String) localeRef.get();
        SharedPreferences.Editor editor = activity.sharedPref.editor;
        editor.putString("locale", locale);
        // apply writes to disk in the background, but SharedPreferences updates its in-memory copy
        // at once, so the recreated activity sees the new locale.
        editor.apply();
        dialog.dismiss();
        activity.recreate();
    }
}
