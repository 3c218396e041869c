package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import api.ApiRequests;
import server.ApiServer;

// Runs each test with the API stand-in on loopback and the app pointed at it
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        ApiRequests.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Runs the main looper until the condition holds; the app's tasks finish on their own threads
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
