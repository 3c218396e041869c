package app.ui;

import android.app.Dialog;

public final class DialogUtils {
    public static void show(Dialog dialog, int width, int height) {
        dialog.show();
        dialog.getWindow().setLayout(width, height);
    }
}
