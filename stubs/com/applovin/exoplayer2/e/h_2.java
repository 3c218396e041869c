// Stand-in: bundled player extractor.
package com.applovin.exoplayer2.e;
public interface h_2 {}
