// Stand-in: bundled player extractors factory.
package com.applovin.exoplayer2.e;
public interface l_2 {
    h_2[] createExtractors();
    h_2[] a(android.net.Uri uri, java.util.Map<?, ?> map);
}
