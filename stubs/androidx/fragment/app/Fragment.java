// Stand-in for androidx's Fragment on the framework's.
package androidx.fragment.app;

/**
 * Unlike androidx's, extends the framework's Fragment.
 */
public class Fragment extends android.app.Fragment {
}
