// Stand-in for androidx's Fragment on the framework's; g() is its activity.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public final FragmentActivity g() {
        return (FragmentActivity) getActivity();
    }
}
