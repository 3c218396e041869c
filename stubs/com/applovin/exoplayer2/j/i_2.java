// Stand-in: bundled player value.
package com.applovin.exoplayer2.j;
import android.os.Bundle;
public final class i_2 extends com.applovin.exoplayer2.g_2 {
    i_2(Bundle b) { super(b); }
    public static i_2 b(Bundle b) { return new i_2(b); }
}
