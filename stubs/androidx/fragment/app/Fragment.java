// Stand-in for androidx's Fragment on the framework's own android.app.Fragment; g() is its activity.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public final FragmentActivity g() {
        return (FragmentActivity) getActivity();
    }
}
