// Stand-in for the Google account picker: only an account that a test sets.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignIn {
    public static Account account;

    public static final class Account {
        public final String id, email, name;

        public Account(String id, String email, String name) {
            this.id = id;
            this.email = email;
            this.name = name;
        }
    }
}
