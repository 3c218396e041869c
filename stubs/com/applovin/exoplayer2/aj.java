// Stands in for one of the bundled player's values restored from a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class aj extends g_2 {
    aj(Bundle bundle) {
        super(bundle);
    }

    public static aj c(Bundle bundle) {
        return new aj(bundle);
    }
}
