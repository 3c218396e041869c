/*
 * Callbacks for Methods.loadBitmap: onPrepare comes first, then exactly one of onLoaded or
 * onFailed.
 */
package app.imageloader;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onPrepare();

    void onLoaded(Bitmap bitmap);

    void onFailed();
}
