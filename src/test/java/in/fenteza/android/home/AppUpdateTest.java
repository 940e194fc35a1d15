/*
 * Checks the in-app update flow on the home screen, driven through Play Core's
 * FakeAppUpdateManager. @Before saves the app's update manager and writes the fake into the
 * holder's static field; @After writes the saved manager back. Each test clears the stored value
 * under key 15, marks version 2 as available, and launches MainActivity. It then plays the user's
 * and the download's steps on the fake and checks the confirmation dialog and the install splash.
 */
package in.fenteza.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import in.fenteza.android.AppTest;
import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.data.local.PreferenceStore;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.inAppUpdate.InAppUpdateManagerHolder;

/** The in-app update: the home screen asks the Play Store for an update, offers it once a day, installs it when downloaded. */
public class AppUpdateTest extends AppTest {
    private FakeAppUpdateManager playStore;
    /**
     * The app's own manager, kept so that noPlayStore can put it back.
     */
    private AppUpdateManager deviceManager;

    /**
     * The Play Store of this device: Play Core's own test double in place of the update manager the
     * app holds for its process (a constant, so it is swapped in below the language).
     */
    @Before
    public void playStore() throws Exception {
        // The holder's field is static and outlives the test, so it has to be restored afterwards.
        deviceManager = InAppUpdateManagerHolder.appUpdateManager;
        playStore = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
        holdUpdateManager(playStore);
    }

    @After
    public void noPlayStore() throws Exception {
        holdUpdateManager(deviceManager);
    }

    /**
     * Reads the Unsafe instance through its theUnsafe field, then writes the manager straight into
     * the static field at its base and offset, which works past the field's final modifier.
     */
    private static void holdUpdateManager(AppUpdateManager manager) throws Exception {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        Field field = InAppUpdateManagerHolder.class.getField("appUpdateManager");
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), manager);
    }

    private MainActivity home() throws Exception {
        Home.storeSession(Home.signIn(server, 9866666666L));
        return Home.open(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
    }

    @Test
    public void availableUpdateIsOfferedDownloadedAndInstalled() throws Exception {
        // Key 15 is cleared here; the second test later sets it to a past date to get a new offer.
        PreferenceStore.INSTANCE.putStringValue(15, null);
        // The argument is the available version code.
        playStore.setUpdateAvailable(2);
        MainActivity activity = home();
        AppTest.idle(300);
        assertTrue(playStore.isConfirmationDialogVisible());

        playStore.userAcceptsUpdate();
        playStore.downloadStarts();
        playStore.downloadCompletes();
        AppTest.idle(300);
        // The fake shows the install splash only once the app asks to complete the update, so this
        // shows that the app installs once the download is done.
        assertTrue(playStore.isInstallSplashScreenVisible());
    }

    @Test
    public void updateIsOfferedOnceADayAndWaitsWhileTheUserSells() throws Exception {
        PreferenceStore.INSTANCE.putStringValue(15, null);
        playStore.setUpdateAvailable(2);
        Home.storeSession(Home.signIn(server, 9866666666L));
        ActivityController<MainActivity> first = launch();
        assertTrue(playStore.isConfirmationDialogVisible());
        playStore.userRejectsUpdate();
        // The first home screen is destroyed so that the next launch is a fresh home screen on the
        // same day.
        first.pause().stop().destroy();
        ActivityController<MainActivity> second = launch();
        // Rejected earlier the same day, so the second launch offers nothing.
        assertFalse(playStore.isConfirmationDialogVisible());
        second.pause().stop().destroy();

        // the next day: accepted, downloaded while the user is on the sell page, installed back on home
        PreferenceStore.INSTANCE.putStringValue(15, "2000-01-01");
        ActivityController<MainActivity> selling = launch();
        playStore.userAcceptsUpdate();
        playStore.downloadStarts();
        // The WebView moves to the sell page before the download completes.
        selling.get().webView.loadUrl(BackendSetting.url("https://app.example/sell/new"));
        playStore.downloadCompletes();
        AppTest.idle(300);
        // While the sell page is showing, the finished download is not installed.
        assertFalse(playStore.isInstallSplashScreenVisible());
        selling.pause().stop().destroy();
        launch();
        // A new home screen installs the update that was left waiting.
        assertTrue(playStore.isInstallSplashScreenVisible());
    }

    /**
     * Builds and fully sets up the activity, then idles 300 ms so its start-up update check runs.
     */
    private static ActivityController<MainActivity> launch() throws InterruptedException {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        AppTest.idle(300);
        return home;
    }
}
