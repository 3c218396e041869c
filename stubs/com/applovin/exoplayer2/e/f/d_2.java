// Stand-in: bundled player frame id check.
package com.applovin.exoplayer2.e.f;
public final class d_2 {
    public static boolean f(int version, int id0, int id1, int id2, int id3) {
        return idChar(id0) && idChar(id1) && idChar(id2) && idChar(id3);
    }
    private static boolean idChar(int c) { return (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'); }
}
