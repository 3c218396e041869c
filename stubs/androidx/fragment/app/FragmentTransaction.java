// Stand-in for androidx's fragment transaction on the framework's own.
package androidx.fragment.app;

public final class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = android.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
    public final android.app.FragmentTransaction transaction;

    public FragmentTransaction(FragmentManager manager) {
        transaction = manager.manager.beginTransaction();
    }

    /**
     * These return void, so calls can't chain as androidx's FragmentTransaction methods allow.
     */
    public void setTransition(int transition) {
        transaction.setTransition(transition);
    }

    public void hide(Fragment fragment) {
        transaction.hide(fragment);
    }

    public void add(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    public int commit() {
        return transaction.commit();
    }
}
