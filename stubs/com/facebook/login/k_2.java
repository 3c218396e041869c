// Stand-in: SDK login fragment.
package com.facebook.login;
public class k_2 {
    public boolean done;
    public void o0() { done = true; }
}
