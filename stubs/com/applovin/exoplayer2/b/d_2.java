// Stand-in: bundled player value.
package com.applovin.exoplayer2.b;
import android.os.Bundle;
public final class d_2 extends com.applovin.exoplayer2.g_2 {
    d_2(Bundle b) { super(b); }
    public static d_2 b(Bundle b) { return new d_2(b); }
}
