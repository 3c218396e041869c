// Stand-in for androidx's FragmentManager: G() lists its fragments, D() counts the back stack.
package androidx.fragment.app;

import java.util.List;

public final class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public List<android.app.Fragment> G() {
        return manager.getFragments();
    }

    public int D() {
        return manager.getBackStackEntryCount();
    }
}
