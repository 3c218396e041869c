// Stand-in: bundled player value.
package com.applovin.exoplayer2;
import android.os.Bundle;
public final class aj extends g_2 {
    aj(Bundle b) { super(b); }
    public static aj c(Bundle b) { return new aj(b); }
}
