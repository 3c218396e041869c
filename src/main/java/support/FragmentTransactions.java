package support;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

public final class FragmentTransactions {
    public static a_2 beginTransaction(FragmentManager manager, FragmentManager owner) {
        return new a_2(manager);
    }
}
