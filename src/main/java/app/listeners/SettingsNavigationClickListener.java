/*
 * Opens a settings sub-screen from SettingActivity on click, choosing the screen by the action
 * given at construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import nemosofts.tamilaudiopro.activity.SettingActivity;
import nemosofts.tamilaudiopro.activity.SettingNowPlayingActivity;
import nemosofts.tamilaudiopro.activity.SettingQualityActivity;

// Handles two settings navigation listeners: quality → SettingQualityActivity, nowPlaying → SettingNowPlayingActivity
public final class SettingsNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingsNavigationClickListener(SettingActivity activity, int action) {
        this.action = action; this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: { // quality listener
                // Started without flags, so SettingActivity stays underneath on the back stack.
                activity.startActivity(new Intent(activity, SettingQualityActivity.class));
                break;
            }
            // Any action other than 0 opens the now-playing screen, not only 1.
            default: { // nowPlaying listener
                activity.startActivity(new Intent(activity, SettingNowPlayingActivity.class));
                break;
            }
        }
    }
}
