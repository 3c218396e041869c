// Stands in for one of the bundled player's values restored from a bundle.
package com.applovin.exoplayer2.b;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class d_2 extends g_2 {
    d_2(Bundle bundle) {
        super(bundle);
    }

    public static d_2 b(Bundle bundle) {
        return new d_2(bundle);
    }
}
