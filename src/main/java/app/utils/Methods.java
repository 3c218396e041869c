/*
 * Shared helpers for screens: a network check, the multipart form body used for every API call,
 * opening sign-in, loading a bitmap on a background thread with results posted to the main thread,
 * and a button factory.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.spinel.masmo3.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import app.imageloader.ImageLoadCallback;
import nemosofts.tamilaudiopro.activity.SignInActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class Methods {
    /**
     * Order matters: getApiRequest pairs KEYS[i] with the i-th value, so a new field must be added
     * here and in the values array at the same index.
     */
    public static final String[] KEYS = {"method_name", "page", "id", "search", "title", "description", "user_id", "email", "password", "name", "phone", "gender", "type", "extra"};
    public final Context context;

    public Methods(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no network, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Every key is always sent, and callers pass "" for unused fields. page is sent as decimal
     * text, so 0 becomes "0". A non-null file is added as an extra "image" part under the file's
     * name.
     */
    public RequestBody getApiRequest(String method, int page, String id, String search, String title, String description, String userId, String email, String password, String name, String phone, String gender, String type, String extra, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String[] values = {method, String.valueOf(page), id, search, title, description, userId, email, password, name, phone, gender, type, extra};
        for (int i = 0; i < KEYS.length; i++) builder.addFormDataPart(KEYS[i], values[i]);
        if (file != null) builder.addFormDataPart("image", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        return builder.build();
    }

    public void clickLogin() {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("from", "app");
        context.startActivity(intent);
    }

    // Loads the image at url off the main thread
    public void loadBitmap(String url, ImageLoadCallback... callbacks) {
        // onPrepare runs synchronously on the caller's thread, before the download starts.
        for (ImageLoadCallback callback : callbacks) callback.onPrepare();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Any failure, including a bad URL or an image that cannot be decoded, leaves bitmap
            // null.
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into a final local so the posted lambda can capture it.
            Bitmap result = bitmap;
            // Posted to the main looper so callbacks can touch views. Each callback gets onLoaded
            // with the same Bitmap, or onFailed.
            main.post(() -> {
                for (ImageLoadCallback callback : callbacks) {
                    if (result != null) callback.onLoaded(result);
                    else callback.onFailed();
                }
            });
        }).start();
    }

    public static Button button(Activity activity, int text, View.OnClickListener listener) {
        Button button = new Button(activity);
        // Every button gets the same id, R.id.btn, so findViewById returns the first such button
        // in a hierarchy.
        button.setId(R.id.btn);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
