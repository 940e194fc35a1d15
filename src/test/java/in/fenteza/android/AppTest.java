package in.fenteza.android;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.shadows.ShadowLooper;

import in.fenteza.server.BackendServer;

/**
 * Base of the app's tests: the app starts as on a device (content providers, then the
 * Application), talking to the stand-in backend on a free localhost port.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    /** One port for the whole run: clients the app builds once per process keep their base URL. */
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer(port);
        port = server.port();
        server.start();
        System.setProperty("fenteza.server", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Koin's global context outlives the Application that each test gets anew. */
    @After
    public void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }

    /** Lets the main looper and the app's background work (network, database) run for a while. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }
}
