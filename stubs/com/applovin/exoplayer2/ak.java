// Stand-in: bundled player value.
package com.applovin.exoplayer2;
public final class ak extends g_2 {
    public ak(android.os.Bundle b) { super(b); }
}
