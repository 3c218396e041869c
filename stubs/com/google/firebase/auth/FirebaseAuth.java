// Stand-in for Firebase's sign-in service: keeps the signed-in account id.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public String currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Only clears the field; no listeners are notified.
     */
    public void signOut() {
        currentUser = null;
    }
}
