package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import nemosofts.tamilaudiopro.activity.MainActivity;
import nemosofts.tamilaudiopro.activity.SplashActivity;
import state.AppState;

// The start (not a test): plays the host's part, starts SplashActivity with the API stand-in on
// loopback, follows it into MainActivity and prints what the main screen shows.
public class AppHost extends AppTestBase {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(start(SplashActivity.class), MainActivity.class)).setup().get();
        waitFor(() -> !AppState.adNetwork.isEmpty());
        System.out.println("API stand-in at " + server.url() + ", ad network " + AppState.adNetwork + "; the main screen shows:\n" + texts(main.getWindow().getDecorView()));
    }

    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
