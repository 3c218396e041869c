package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.FragmentManager;
import android.view.ViewGroup;

import com.facebook.appevents.e_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.internal.k2_2;
import com.wortise.ads.WortiseSdk;

import org.junit.Test;

import java.util.function.Supplier;

import app.ads.InterstitialLoader;
import app.utils.AdmobAdLoader;
import fragments.*;
import nemosofts.tamilaudiopro.activity.*;
import state.AppState;
import tabs.CategoriesFragment;

public class StartTest extends AppTestBase {
    @Test
    public void splashOpensMainOnceTheNetworkIsUp() {
        network(false);
        SplashActivity splash = start(SplashActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
        network(true);
        clickOk();
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainLoadsAppDataAndTheNetworksInterstitial() throws Exception {
        String[] networks = {"admob", "applovins", "startapp", "wortise"};
        Supplier<Object[]> slots = () -> new Object[]{AdmobAdLoader.ad, k2_2.e, e_2.b, InterstitialLoader.ad};
        for (int i = 0; i < networks.length; i++) {
            server.settings.put("ad_network", networks[i]);
            AdmobAdLoader.ad = null; InterstitialLoader.ad = null; k2_2.e = null; e_2.b = null;
            MainActivity main = start(MainActivity.class);
            int slot = i;
            waitFor(() -> slots.get()[slot] != null);
            assertEquals(7, main.nav.getChildCount());
        }
        assertTrue(MobileAds.initialized && AppState.interstitialEnabled && WortiseSdk.initialized);
    }

    @Test
    public void homeSectionsPutTheirFragmentsOverTheCurrentOne() {
        MainActivity main = start(MainActivity.class);
        FragmentManager fragments = main.getFragmentManager();
        ViewGroup home = ((HomeFragment) fragments.findFragmentByTag("home")).list;
        waitFor(() -> home.getChildCount() == 2);
        home.getChildAt(0).performClick();
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentByTag("Categories").isAdded() && fragments.findFragmentByTag("home").isHidden());
        home.getChildAt(1).performClick();
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentByTag("Trending songs").isAdded() && fragments.findFragmentByTag("Categories").isHidden());
        assertEquals(2, fragments.getBackStackEntryCount());
        assertTrue(main.nav.getChildAt(5).isSelected());
        assertEquals("Trending songs", main.getTitle());
    }

    @Test
    public void listScreensShowWhatTheyLoaded() {
        MainActivity main = start(MainActivity.class);
        CategoriesFragment categories = new CategoriesFragment();
        TrendingSongsFragment trending = new TrendingSongsFragment();
        main.getFragmentManager().beginTransaction().add(categories, "c").add(trending, "t").commitNow();
        waitFor(() -> categories.loaded && trending.loaded);
        assertEquals("Melody", categories.list.getAdapter().getItem(0));
        assertEquals("River Song", trending.list.getAdapter().getItem(0));
        categories.list.performItemClick(null, 1, 0);
        assertEquals("c2", next(main, AudioByIDActivity.class).getStringExtra("id"));
    }
}
