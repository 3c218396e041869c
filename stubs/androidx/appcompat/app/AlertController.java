// Stand-in for androidx's AlertController: its params hold the message (f) and positive button (i, j).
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
