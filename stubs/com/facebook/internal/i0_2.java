// Stands in for the analytics SDK's utility: x() tells whether data processing is restricted.
package com.facebook.internal;

public final class i0_2 {
    public static volatile boolean restricted;

    public static boolean x() {
        return restricted;
    }
}
