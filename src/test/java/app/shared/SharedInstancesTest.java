package app.shared;

import static org.junit.Assert.*;

import core.Database;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import services.ServiceLocator;

public class SharedInstancesTest {
    @Test
    public void registersProvidersInOrderAndEachLazyValueGivesOneInstance() {
        Object store = SharedInstances.appStore.get();
        assertSame(SharedInstances.StoreHolder.instance, store);
        assertSame(store, SharedInstances.appStore.get());
        Object network = SharedInstances.networkStore.get();
        assertTrue(network instanceof Database);
        assertSame(network, SharedInstances.networkStore.get());
        assertEquals(List.of(SharedInstances.CoreProvider.class, SharedInstances.AppProvider.class,
                        SharedInstances.NetworkProvider.class, SharedInstances.PlayerProvider.class),
                ServiceLocator.providers.stream().map(Object::getClass).collect(Collectors.toList()));
    }
}
