// Stands in for one of the bundled player's values restored from a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ak extends g_2 {
    public ak(Bundle bundle) {
        super(bundle);
    }
}
