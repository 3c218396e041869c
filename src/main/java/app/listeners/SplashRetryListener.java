/*
 * Dialog button handler that asks the splash screen to retry, whatever button or dialog was used.
 */
package app.listeners;

import android.content.DialogInterface;

import nemosofts.tamilaudiopro.activity.SplashActivity;

public final class SplashRetryListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashRetryListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.retry();
    }
}
