// Stand-in for androidx's ActionBar: s(text) sets the screen's title.
package androidx.appcompat.app;

import android.app.Activity;

public final class ActionBar {
    public final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void s(CharSequence title) {
        activity.setTitle(title);
    }
}
