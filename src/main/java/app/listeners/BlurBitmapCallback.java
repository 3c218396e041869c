/*
 * Shows a blurred copy of a loaded bitmap in the given ImageView as the player background, or a
 * fallback drawable on failure. It also toggles the iv_bg_blur view's visibility to match.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.nemosofts.lk.view.BlurImage;

import com.spinel.masmo3.R;

import app.imageloader.ImageLoadCallback;

public final class BlurBitmapCallback implements ImageLoadCallback {
    public final PlayerFragment fragment;
    public final ImageView view;

    public BlurBitmapCallback(PlayerFragment fragment, ImageView view) {
        this.fragment = fragment; this.view = view;
    }

    @Override
    public void onPrepare() {}

    @Override
    public void onFailed() {
        // On failure the image falls back to a static drawable and the blur layer is hidden.
        view.setImageResource(R.drawable.shadow_up_now_play);
        fragment.findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        try {
            // The blur radius comes from the blur_amount preference and defaults to 50 when unset.
            int blurAmount = fragment.sharedPref.prefs.getInt("blur_amount", 50);
            try {
                // Values 0 through 5 are raised to 5. For example, a stored 3 blurs with 5, while
                // 50 blurs with 50.
                if (blurAmount < 0 || blurAmount >= 6) view.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, blurAmount));
                else view.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, 5));
                // The blur layer is made visible only after the blurred bitmap was set without an
                // exception.
                fragment.findViewById(R.id.iv_bg_blur).setVisibility(View.VISIBLE);
            } catch (Exception e) { e.printStackTrace(); }
        } catch (Exception e) { e.printStackTrace(); }
    }
}
