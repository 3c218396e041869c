/*
 * startPlayer sends ACTION_PLAY to PlayerService and opens the player screen. position and type
 * are not added to either intent.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;

import app.listeners.PlayerFragment;
import nemosofts.tamilaudiopro.activity.PlayerService;

public final class PlayerHelper {
    public final Context context;

    public PlayerHelper(Context context) {
        this.context = context;
    }

    public void startPlayer(int position, String type) {
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        context.startService(intent);
        // Started right after the service intent, without waiting for the service.
        context.startActivity(new Intent(context, PlayerFragment.class));
    }
}
