// Stand-in: bundled player consumer.
package com.applovin.exoplayer2.l;
public interface h_2 { void accept(Object value); }
