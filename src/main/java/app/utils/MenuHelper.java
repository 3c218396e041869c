package app.utils;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spinel.masmo3.R;

// The main screen's navigation menu; its last item is login or logout
public final class MenuHelper {
    public final Activity activity;
    public final LinearLayout nav;

    public MenuHelper(Activity activity, LinearLayout nav) {
        this.activity = activity; this.nav = nav;
    }

    public void update() {
        nav.removeAllViews();
        String[] items = activity.getResources().getStringArray(R.array.nav_items);
        items[items.length - 1] = activity.getString(new SharedPref(activity).isLogged() ? R.string.logout : R.string.login);
        for (String item : items) {
            TextView view = new TextView(activity);
            view.setText(item);
            nav.addView(view);
        }
    }
}
