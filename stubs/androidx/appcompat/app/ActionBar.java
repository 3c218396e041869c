// Stand-in for androidx's ActionBar: sets the screen's title.
package androidx.appcompat.app;

import android.app.Activity;

public final class ActionBar {
    public final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the activity's own title.
     */
    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }
}
