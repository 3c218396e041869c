// Stands in for the bundled player's extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
