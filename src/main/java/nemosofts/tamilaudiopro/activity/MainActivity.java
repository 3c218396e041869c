/*
 * Home screen built on MiniPlayer. It shows HomeFragment, sets up the nav bar through MenuHelper,
 * and requests "app_details" on every creation. The reply fills AppState's ad fields before
 * MainActivityAdCallback.onEnd runs, so the callback sees the new values.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.spinel.masmo3.R;

import app.listeners.MainActivityAdCallback;
import app.utils.AdHelper;
import app.utils.MenuHelper;
import app.utils.Methods;
import fragments.HomeFragment;
import state.AppState;
import tasks.LoadTask;

public class MainActivity extends MiniPlayer {
    public Methods helper;
    public AdHelper adHelper;
    public MenuHelper menuHelper;
    public LinearLayout nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        helper = new Methods(this);
        adHelper = new AdHelper(this);
        nav = findViewById(R.id.nav);
        menuHelper = new MenuHelper(this, nav);
        // Only on a fresh start; after recreation the restored fragment is kept, and adding
        // another would stack a duplicate.
        if (savedInstanceState == null) getFragmentManager().beginTransaction().add(R.id.fragment, new HomeFragment(), "home").commit();
        MainActivityAdCallback callback = new MainActivityAdCallback(this);
        new LoadTask(helper.getApiRequest("app_details", 0, "", "", "", "", "", "", "", "", "", "", "", "", null), callback::onStart, reply -> {
            // Missing keys give "" or false, and success defaults to "0".
            AppState.adNetwork = reply.optString("ad_network");
            AppState.interstitialEnabled = reply.optBoolean("interstitial");
            AppState.applovinInterstitialId = reply.optString("interstitial_id");
            callback.onEnd(reply.optString("success", "0"), reply.optString("status"), reply.optString("message"));
        }).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        menuHelper.update();
    }

    public void selectNavItem(int position) {
        // Selects only the child at position and clears the rest; an out-of-range position clears
        // all.
        for (int i = 0; i < nav.getChildCount(); i++) nav.getChildAt(i).setSelected(i == position);
    }
}
