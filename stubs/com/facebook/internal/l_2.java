// Stands in for the analytics SDK's feature manager and its feature callback.
package com.facebook.internal;

public final class l_2 {
    public interface a_2 {
        void e(boolean enabled);
    }
}
