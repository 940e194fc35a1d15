package in.fenteza.android.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import in.fenteza.android.features.sell.databinding.SellFormBaseBinding;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import in.fenteza.android.R;
import in.fenteza.android.application.HiltFentezaApplication;
import in.fenteza.android.application.SingletonComponentImpl;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.features.sell.data.services.PostRepository;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.sell.presentation.features.post2.SellFragment;
import in.fenteza.server.BackendServer;

/** What the sell tests do as a user does it: sign in, open the sell screen, pick media, fill fields, let the workers run. */
final class SellRun {
    private SellRun() {}

    static HiltFentezaApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    static SingletonComponentImpl graph() {
        return (SingletonComponentImpl) app().b();
    }

    static PostRepository posts() {
        return (PostRepository) graph().sellServiceProvider.get();
    }

    /**
     * Logs the phone in at the stand-in server (OTP read as from the SMS), gives it the location of
     * the pincode and keeps the session cookies, as onboarding does.
     */
    static JsonObject signIn(BackendServer server, long phone, int pincode) throws Exception {
        call(server, "POST", "/zap/auth/login", null, "{\"phone\":\"" + phone + "\"}");
        JsonObject session = call(server, "POST", "/zap/auth/verify", null,
            "{\"phone\":\"" + phone + "\",\"otp\":\"" + server.lastOtp(phone) + "\"}").getAsJsonObject("data");
        call(server, "POST", "/zap/users/location/pincode", session.get("accessToken").getAsString(), "{\"pincode\":" + pincode + "}");
        WebClient web = (WebClient) graph().webClientProvider.get();
        web.setCookie("accessToken", session.get("accessToken").getAsString(), 30);
        web.setCookie("fentezaUserId", session.get("userId").getAsString(), 30);
        return session;
    }

    /** A request to the stand-in server as another client (the web app) makes it. */
    static JsonObject call(BackendServer server, String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("accessToken", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** WorkManager on the app's own configuration (its Hilt worker factory), driven by the test. */
    static void initWork() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app(), ((Configuration.Provider) app()).getWorkManagerConfiguration());
    }

    static ActivityController<SellActivity> open(Intent intent) {
        ActivityController<SellActivity> c = Robolectric.buildActivity(SellActivity.class, intent).setup();
        until(() -> form(c.get()) != null);
        return c;
    }

    /** The screen the sell navigation host shows now. */
    static Fragment screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        if (host == null) return null;
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    static SellFragment form(FragmentActivity activity) {
        Fragment f = screen(activity);
        return f instanceof SellFragment && f.getView() != null ? (SellFragment) f : null;
    }

    /**
     * Runs the main looper and lets background work go on until the condition holds; the looper's
     * clock moves on with the time waited, so the screens' short delays pass as on a device.
     */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            sleep(20);
        }
    }

    /** Lets [ms] pass on the main looper's clock (delays of the screens), then idles. */
    static void pass(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A media file as a files app hands it out: a content Uri of the app's FileProvider. */
    static Uri media(String name, int bytes) throws Exception {
        File dir = new File(app().getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] data = new byte[bytes];
            Arrays.fill(data, (byte) name.length());
            out.write(data);
        }
        Uri uri = FileProvider.getUriForFile(app(), app().getPackageName() + ".fileprovider", file);
        // The files app's bytes; the provider itself answers the name and type.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return uri;
    }

    /** Taps a pick button, chooses "files" in the chooser sheet and answers the GET_CONTENT with [uri]. */
    static Intent pick(SellActivity activity, View pickButton, Uri uri) {
        pickButton.performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = screen(activity).getParentFragmentManager().findFragmentByTag("IntentChooserBottomSheetFragment");
        assertNotNull("chooser sheet shown", sheet);
        sheet.requireView().findViewById(R.id.filesIntent).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(activity);
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
        return asked;
    }

    /** Runs a suspend call of the app's repositories to its end, off the main thread as the app does. */
    static <T> T blocking(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> call) {
        try {
            java.util.concurrent.Callable<T> run = () -> kotlinx.coroutines.BuildersKt.<T>runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(run).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Chooses the entry with this value in a dropdown, as a tap and a choice. */
    static void choose(Spinner spinner, String value) {
        touch(spinner);
        int position = -1;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(((in.fenteza.android.features.sell.presentation.EntrySpinnerAdapter) spinner.getAdapter())
                .entries.get(spinner.getItemAtPosition(i)))) position = i;
        }
        if (position < 0) throw new AssertionError("no entry " + value);
        spinner.setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(down);
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0);
        view.dispatchTouchEvent(cancel);
    }

    /** Types [text] into a field and leaves it, which is when the form takes the value. */
    static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        ShadowLooper.idleMainLooper();
    }

    static void tap(CompoundButton box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        ShadowLooper.idleMainLooper();
    }

    /** Fills the form for a milking cow (second lactation, 10 and 12 litres, 45000 rupees). */
    static void fillCow(SellFormBaseBinding form) {
        choose(form.cattleTypeField.spinner, "COW-F");
        choose(form.lactationField.spinner, "2");
        type(form.currentMilkField.editText, "10");
        type(form.highestMilkField.editText, "12");
        type(form.priceField.editText, "45000");
    }

    /** Taps Finish and, after the form's short wait, answers its location question with "deny". */
    static void finish(SellActivity activity, SellFormBaseBinding form) {
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        form.animalSubmit.performClick();
        pass(2100);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || asked == before) throw new AssertionError("location not asked");
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The answer of the system's permission screen, as the activity receives it.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
            new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the toolbar's up arrow. */
    static void up(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no up arrow");
    }

    /** The sell workers not yet done. */
    static List<WorkInfo> sellWork(WorkInfo.State... states) throws Exception {
        return WorkManager.getInstance(app()).getWorkInfos(WorkQuery.fromStates(Arrays.asList(states))).get();
    }

    /** Lets every queued sell worker run as on a connected device once its delay has passed. */
    static void runWork() throws Exception {
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app());
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            List<WorkInfo> open = sellWork(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED, WorkInfo.State.RUNNING);
            open.removeIf(w -> w.getTags().stream().noneMatch(t -> t.startsWith("in.fenteza.android.features.sell.workers.")));
            if (open.isEmpty()) return;
            for (WorkInfo w : open) {
                if (w.getState() != WorkInfo.State.ENQUEUED) continue;
                driver.setInitialDelayMet(w.getId());
                driver.setAllConstraintsMet(w.getId());
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("work still open: " + open);
            ShadowLooper.idleMainLooper();
            sleep(50);
        }
    }
}
