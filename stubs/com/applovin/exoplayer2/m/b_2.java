// Stand-in: bundled player value.
package com.applovin.exoplayer2.m;
import android.os.Bundle;
public final class b_2 extends com.applovin.exoplayer2.g_2 {
    b_2(Bundle b) { super(b); }
    public static b_2 b(Bundle b) { return new b_2(b); }
}
