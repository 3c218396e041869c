// Stand-in: bundled player session ref.
package com.applovin.exoplayer2.d;
public interface h_2 { interface a_2 { void release(); } }
