// Stand-in: bundled player frame predicate.
package com.applovin.exoplayer2.g.e.g;
public interface a_2 { boolean evaluate(int version, int id0, int id1, int id2, int id3); }
