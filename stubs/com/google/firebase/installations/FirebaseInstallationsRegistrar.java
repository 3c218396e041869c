// Stand-in: Firebase installations registrar.
package com.google.firebase.installations;
import java.util.concurrent.Executor;
public final class FirebaseInstallationsRegistrar {
    public static Installations a(components.ComponentContainer container) {
        return new Installations((Executor) container.get(Executor.class));
    }
    public record Installations(Executor executor) {}
}
