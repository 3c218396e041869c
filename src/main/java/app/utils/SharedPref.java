/*
 * Wraps the "setting" preferences file with a single editor created up front. Setters chain their
 * puts and call apply(), which writes asynchronously. Getters read with defaults.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.enums.EnumOrdinals;

public final class SharedPref {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public SharedPref(Context context) {
        prefs = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void setLoginDetails(String id, String name, String mobile, String email, String image, String videoCount, String authId, boolean remember, String password, String loginType) {
        editor.putString("user_id", id).putString("name", name).putString("mobile", mobile).putString("email", email)
                .putString("image", image).putString("video_count", videoCount).putString("auth_id", authId)
                .putBoolean("remember", remember).putString("password", remember ? password : "").putString("login_type", loginType).apply();
    }

    public void setFirstOpen(boolean firstOpen) {
        editor.putBoolean("first_open", firstOpen).apply();
    }

    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean("is_logged", loggedIn).apply();
    }

    public void setAutoLogin(boolean autoLogin) {
        editor.putBoolean("auto_login", autoLogin).apply();
    }

    public boolean isLogged() {
        // Returns false until setLoggedIn(true) has been called.
        return prefs.getBoolean("is_logged", false);
    }

    public String getUserId() {
        // Returns an empty string when no login details have been stored.
        return prefs.getString("user_id", "");
    }

    public int getPlayingScreen() {
        // The stored value is used as an index: with nothing stored, index 0 gives 1, and stored 6
        // gives 7. A stored value of 7 or more throws ArrayIndexOutOfBoundsException.
        return EnumOrdinals.values(7)[prefs.getInt("playing_screen_id", 0)];
    }
}
