// Stand-in for androidx's fragment transaction on the framework's own.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class a_2 {
    public final FragmentTransaction transaction;
    public int f;

    public a_2(FragmentManager manager) {
        transaction = manager.manager.beginTransaction();
    }

    public void l(Fragment fragment) {
        transaction.hide(fragment);
    }

    public void d(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public int g() {
        return transaction.setTransition(f).commit();
    }
}
