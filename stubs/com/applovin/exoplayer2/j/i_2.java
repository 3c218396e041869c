// Stands in for one of the bundled player's values restored from a bundle.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class i_2 extends g_2 {
    i_2(Bundle bundle) {
        super(bundle);
    }

    public static i_2 b(Bundle bundle) {
        return new i_2(bundle);
    }
}
