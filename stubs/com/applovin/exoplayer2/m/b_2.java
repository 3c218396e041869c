// Stands in for one of the bundled player's values restored from a bundle.
package com.applovin.exoplayer2.m;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class b_2 extends g_2 {
    b_2(Bundle bundle) {
        super(bundle);
    }

    public static b_2 b(Bundle bundle) {
        return new b_2(bundle);
    }
}
