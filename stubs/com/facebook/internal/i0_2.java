// Stand-in: SDK utility.
package com.facebook.internal;
public final class i0_2 {
    public static volatile boolean restricted;
    public static boolean x() { return restricted; }
}
