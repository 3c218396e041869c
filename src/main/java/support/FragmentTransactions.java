/*
 * Returns a new FragmentTransaction bound to the first manager passed in.
 */
package support;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactions {
    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager owner) {
        return new FragmentTransaction(manager);
    }
}
