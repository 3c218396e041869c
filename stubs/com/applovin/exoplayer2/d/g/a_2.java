// Stand-in: bundled player listener.
package com.applovin.exoplayer2.d.g;
public interface a_2 { void a(); }
