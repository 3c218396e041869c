// Stand-in: bundled player session releaser.
package com.applovin.exoplayer2.d;
public final class g0_2 {
    public static int releases;
    public static void a() { releases++; }
}
