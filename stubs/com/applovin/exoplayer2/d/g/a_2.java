// Stands in for the bundled player's event listener.
package com.applovin.exoplayer2.d.g;

public interface a_2 {
    void a();
}
