// Stand-in for androidx's AlertController: f message, i and j the positive button.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static final class AlertParams {
        public CharSequence title;
        public CharSequence f;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
