// Stand-in: SDK logger.
package com.facebook.internal;
public final class x_2 { public static final x_2 d = new x_2(); }
