/*
 * update rebuilds the nav rows from the nav_items string array and swaps its last entry for login
 * or logout depending on login state. Rows 4 and 5 get ClickActionListener actions 11 and 12 with
 * new holders, and the other rows call open with their index. open pops the back stack for index
 * 0, starts the matching screen for other indexes below SCREENS.length, and handles login or
 * logout for anything beyond.
 */
package app.utils;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spinel.masmo3.R;

import adapter.SongListHolder;
import app.listeners.ClickActionListener;
import holders.TrendingSongsHolder;
import nemosofts.tamilaudiopro.activity.*;

// The main screen's menu: Home, screens, the home sections (actions 11, 12), then login or logout
public final class MenuHelper {
    /**
     * Indexed by menu row. The null entries at 0, 4 and 5 never reach startActivity, because open
     * handles 0 itself and rows 4 and 5 have their own listeners.
     */
    static final Class<?>[] SCREENS = {null, AlbumsByCatActivity.class, NewsActivity.class, OfflineMusicActivity.class, null, null,
            ProfileActivity.class, SuggestionActivity.class, SettingActivity.class};
    public final Activity activity;
    public final LinearLayout nav;
    public final SharedPref sharedPref;

    public MenuHelper(Activity activity, LinearLayout nav) {
        this.activity = activity; this.nav = nav;
        sharedPref = new SharedPref(activity);
    }

    public void update() {
        nav.removeAllViews();
        String[] items = activity.getResources().getStringArray(R.array.nav_items);
        // Overwrites the array's last label, so nav_items must keep a placeholder in that slot.
        items[items.length - 1] = activity.getString(sharedPref.isLogged() ? R.string.logout : R.string.login);
        for (int i = 0; i < items.length; i++) {
            TextView view = new TextView(activity);
            view.setText(items[i]);
            // Copied into an effectively final local for the lambda, because i keeps changing.
            int item = i;
            view.setOnClickListener(i == 4 ? new ClickActionListener(new SongListHolder(view), 11)
                    : i == 5 ? new ClickActionListener(new TrendingSongsHolder(view), 12) : v -> open(item));
            nav.addView(view);
        }
    }

    public void open(int item) {
        // popBackStack with null and POP_BACK_STACK_INCLUSIVE pops every entry of the framework
        // fragment manager.
        if (item == 0) activity.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        else if (item < SCREENS.length) activity.startActivity(new Intent(activity, SCREENS[item]));
        else if (!sharedPref.isLogged()) new Methods(activity).clickLogin();
        else {
            // Clears only the is_logged flag and keeps the stored user details. update() then
            // redraws the menu so the last row reads login.
            sharedPref.setLoggedIn(false);
            update();
        }
    }
}
