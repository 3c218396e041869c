// Stand-in for the view library's BlurImage: blurs by shrinking the bitmap by the radius and filtering it back up.
package androidx.nemosofts.lk.view;

import android.graphics.Bitmap;

public final class BlurImage {
    public static Bitmap fastBlur(Bitmap source, float scale, int radius) {
        int w = Math.max(1, Math.round(source.getWidth() * scale)), h = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, w / radius), Math.max(1, h / radius), true);
        return Bitmap.createScaledBitmap(small, w, h, true);
    }
}
