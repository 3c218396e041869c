/*
 * Registers four providers with ServiceLocator when this class is first loaded, keeping the
 * returned LazyValue for two of them. Each provider returns an object from its own holder class,
 * so that object is built the first time call() runs rather than at registration. Registration
 * order is fixed: the core, app and network providers first, then AppConfig is initialized, then
 * the player provider.
 */
package app.shared;

import core.AppConfig;
import core.Database;
import core.DataStore;
import core.Logger;
import core.Prefs;

import java.util.concurrent.Callable;

import common.LazyValue;
import services.ServiceLocator;

public final class SharedInstances {
    public static final LazyValue networkStore;
    public static final LazyValue appStore;

    static {
        // Return value not kept; this DataStore provider and the player provider are only
        // registered.
        ServiceLocator.create(new CoreProvider());
        appStore = ServiceLocator.create(new AppProvider());
        networkStore = ServiceLocator.create(new NetworkProvider());

        // reading the field makes AppConfig initialize here
        int config = AppConfig.value;
        ServiceLocator.create(new PlayerProvider());
    }

    public static final class CoreProvider implements Callable {
        @Override
        public final Object call() throws Exception {
            return ClientHolder.instance;
        }
    }

    /**
     * Holder idiom: the DataStore is created when this class is first touched, which happens
     * inside CoreProvider.call(); the other holders work the same way.
     */
    public static final class ClientHolder {
        public static final DataStore instance = new DataStore();
    }

    /**
     * Supplies the Logger instance, reached through appStore.
     */
    public static final class AppProvider implements Callable {
        @Override
        public final Object call() throws Exception {
            return StoreHolder.instance;
        }
    }

    public static final class StoreHolder {
        public static final Logger instance = new Logger();
    }

    /**
     * Supplies the Database instance, reached through networkStore.
     */
    public static final class NetworkProvider implements Callable {
        @Override
        public final Object call() throws Exception {
            return ApiHolder.instance;
        }
    }

    public static final class ApiHolder {
        public static final Database instance = new Database();
    }

    /**
     * Supplies the Prefs instance; the LazyValue made from it is not kept.
     */
    public static final class PlayerProvider implements Callable {
        @Override
        public final Object call() throws Exception {
            return CacheHolder.instance;
        }
    }

    public static final class CacheHolder {
        public static final Prefs instance = new Prefs();
    }
}
