package in.fenteza.android;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Shadows;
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

    /** The screen the activity's navigation host shows now. */
    public static Fragment screen(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Runs the main looper, its clock going on by 20 ms for each 20 ms of real time, and lets
     * background work go on until the condition holds; fails once the clock passed the timeout.
     */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + timeoutMs;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (SystemClock.uptimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** Waits up to 10 s of the looper's clock for a screen of this type and returns it. */
    public static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) throws InterruptedException {
        try {
            waitFor(type.getSimpleName(), 10_000, () -> type.isInstance(screen(activity)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", the screen is " + screen(activity));
        }
        return type.cast(screen(activity));
    }
}
