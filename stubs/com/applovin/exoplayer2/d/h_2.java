// Stands in for the bundled player's session manager and its releasable reference.
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();
    }
}
