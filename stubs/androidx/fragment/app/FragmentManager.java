// Stand-in for androidx's FragmentManager on the framework's own.
package androidx.fragment.app;

import java.util.List;

/**
 * No beginTransaction; transactions come from new FragmentTransaction(manager).
 */
public final class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public List<android.app.Fragment> getFragments() {
        return manager.getFragments();
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }
}
