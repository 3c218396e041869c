/*
 * Records every provider handed to create in a shared list and wraps it in a LazyValue.
 */
package services;

import common.LazyValue;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceLocator {
    /**
     * CopyOnWriteArrayList lets readers iterate while others add, without
     * ConcurrentModificationException.
     */
    public static final List<Callable<?>> providers = new CopyOnWriteArrayList<>();

    public static LazyValue create(Callable<?> provider) {
        providers.add(provider);
        return new LazyValue(provider);
    }
}
