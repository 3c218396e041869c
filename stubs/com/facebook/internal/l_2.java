// Stand-in: SDK feature callback.
package com.facebook.internal;
public interface l_2 { interface a_2 { void e(boolean enabled); } }
