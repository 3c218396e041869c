/*
 * Builds a value once, on the first get, from the factory and returns the same object afterwards.
 * get is synchronized, so concurrent first calls run the factory only once.
 */
package common;

import java.util.concurrent.Callable;

public final class LazyValue {
    private final Callable<?> factory;
    private Object value;
    private boolean built;

    public LazyValue(Callable<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (!built) {
            try {
                value = factory.call();
            } catch (Exception e) {
                // A failing factory leaves built false, so the next get calls the factory again.
                throw new IllegalStateException(e);
            }
            built = true;
        }
        return value;
    }
}
