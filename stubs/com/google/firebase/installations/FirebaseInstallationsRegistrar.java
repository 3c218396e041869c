// Stands in for the Firebase installations registrar: builds installations from the container.
package com.google.firebase.installations;

import components.ComponentContainer;
import java.util.concurrent.Executor;

public final class FirebaseInstallationsRegistrar {
    public static Installations a(ComponentContainer container) {
        return new Installations((Executor) container.get(Executor.class));
    }

    public static final class Installations {
        public final Executor executor;

        Installations(Executor executor) {
            this.executor = executor;
        }
    }
}
