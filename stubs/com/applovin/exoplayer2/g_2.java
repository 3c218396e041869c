// Stand-in: bundled player restorable.
package com.applovin.exoplayer2;
import android.os.Bundle;
public abstract class g_2 {
    public final Bundle bundle;
    protected g_2(Bundle bundle) { this.bundle = bundle; }
    public interface a_2 { g_2 fromBundle_2(Bundle bundle); }
}
