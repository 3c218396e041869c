// Stand-in for androidx's AlertDialog: the builder's a() builds and shows a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static final class Builder {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        public final Context context;
        public final int theme;

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setTitle(CharSequence title) {
            a.title = title;
            return this;
        }

        public android.app.AlertDialog a() {
            return new android.app.AlertDialog.Builder(context, theme).setTitle(a.title).setMessage(a.f)
                    .setPositiveButton(a.i, a.j).show();
        }
    }
}
