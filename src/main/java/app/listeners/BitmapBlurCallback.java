/*
 * Takes a loaded artwork bitmap, extracts a colour palette from it and passes that palette to the
 * fragment's applyPalette; prepare and failure events are ignored.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.colors.ColorExtractor;
import app.imageloader.ImageLoadCallback;

public final class BitmapBlurCallback implements ImageLoadCallback {
    public final PlayerFragment fragment;

    public BitmapBlurCallback(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed() {}

    @Override
    public void onPrepare() {}

    @Override
    public void onLoaded(Bitmap bitmap) {
        // Any exception from building or running the extractor is printed and swallowed, so the
        // fragment keeps its previous colours.
        try {
            new ColorExtractor.Builder(bitmap).extract(palette -> fragment.applyPalette(palette));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
