package app;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import fragments.HomeFragment;
import nemosofts.tamilaudiopro.activity.MainActivity;
import nemosofts.tamilaudiopro.activity.SplashActivity;
import state.AppState;

// The start (not a test): plays the host's part, starts SplashActivity with the API stand-in on
// loopback, follows it into MainActivity and prints what the main screen shows.
public class AppHost extends AppTestBase {
    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + server.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        HomeFragment home = (HomeFragment) main.getFragmentManager().findFragmentByTag("home");
        waitFor(() -> !AppState.adNetwork.isEmpty() && home.list.getChildCount() > 0);
        System.out.println("Screen " + main.getClass().getSimpleName() + " (" + main.getTitle() + "), ad network " + AppState.adNetwork + ":\n" + texts(main.getWindow().getDecorView()));
    }

    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
