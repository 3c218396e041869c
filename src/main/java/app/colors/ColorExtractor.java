/*
 * Averages every pixel of a bitmap into one colour and hands it to a listener, wrapped in
 * ColorExtractor. Builder holds the bitmap, and extract runs synchronously on the caller's thread.
 */
package app.colors;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.function.Consumer;

public final class ColorExtractor {
    public final int dominant;

    ColorExtractor(int dominant) {
        this.dominant = dominant;
    }

    public static final class Builder {
        public final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void extract(Consumer<ColorExtractor> listener) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            // The sums are long because an int would overflow: a 4000x4000 white image adds 255
            // sixteen million times, which is about 4.08 billion.
            long r = 0, g = 0, b = 0;
            for (int c : pixels) { r += Color.red(c); g += Color.green(c); b += Color.blue(c); }
            // Avoids division by zero for an empty bitmap. Alpha is not averaged, so Color.rgb
            // returns an opaque colour.
            int n = Math.max(1, pixels.length);
            listener.accept(new ColorExtractor(Color.rgb((int) (r / n), (int) (g / n), (int) (b / n))));
        }
    }
}
