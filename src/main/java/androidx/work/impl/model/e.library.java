// Library roles of the merged class androidx.work.impl.model.e: CameraX camera-manager compat and state
// machine, Glide image decoders, Room database callbacks, Firebase Auth, installations and measurement
// continuations, font loading and a Sentry options holder, under R8 names. No code of this app builds
// them, so they stay out of the build (README); e.java holds the (coordinates, source) pair the app
// builds (kind 22).
package androidx.work.impl.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.w0;
import androidx.camera.camera2.internal.compat.d0;
import androidx.camera.camera2.internal.compat.z;
import androidx.camera.camera2.internal.v;
import androidx.camera.core.p1;
import androidx.lifecycle.n0;
import androidx.room.c0;
import androidx.room.y;
import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.b0;
import com.facebook.e0;
import com.facebook.f0;
import com.facebook.internal.t0;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.k3;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;


import io.sentry.ILogger;
import io.sentry.a4;
import io.sentry.y2;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.logging.Logger;

import kotlinx.coroutines.x;

// a_2 selects the role this instance plays; b_2 and c_2 hold the state of that role.
public class e implements androidx.camera.core.impl.utils.futures.d, androidx.core.util.e,
        androidx.core.os.f, com.bumptech.glide.load.j, zzo,
        Continuation, FidListenerHandle,
        io.sentry.internal.debugmeta.a {
    /**
     * Second state slot, typed by the constructor: a d0 compat for kind 3, an n0 holding the
     * published camera state for kind 2, a byte buffer for kind 21, a CountDownLatch for kind 14,
     * the creating thread for kind 26, and an ILogger, Looper, Handler or helper object for the
     * roles whose methods cast it.
     */
    public Object c_2;
    public Object b_2;
    /**
     * Every constructor sets this. onSuccess and t branch on it, with 4 as the plain-runnable case
     * and every other value taken as the camera-processing case.
     */
    public int a_2;

    /**
     * Takes the second slot before the first. The constructor below takes them in natural order,
     * so callers must match the overload to their argument order.
     */
    public e(int kind, Object second, Object first) {
        super();
        this.a_2 = kind;
        this.c_2 = second;
        this.b_2 = first;
    }

    public e(Object first, Object second, int kind) {
        super();
        this.a_2 = kind;
        this.b_2 = first;
        this.c_2 = second;
    }


    /**
     * Holds the Sentry options as kind 23 and leaves the second slot empty.
     */
    public e(a4 options) {
        super();
        this.a_2 = 23;
        this.b_2 = options;
        this.c_2 = null;
    }

    /**
     * Kind 26 records the constructing thread alongside the value, so later code can compare
     * against the thread that built it.
     */
    public e(Object value) {
        super();
        this.a_2 = 26;
        this.b_2 = value;
        this.c_2 = Thread.currentThread();
    }

    /**
     * getClass() on the argument throws NullPointerException for a null view before it is stored.
     * The second slot stays null for kind 1.
     */
    public e(TextView textView) {
        super();
        this.a_2 = 1;
        textView.getClass();
        this.b_2 = textView;
    }

    /**
     * Looks up the CameraManager once. d, k, l and m all call through it, while the d0 supplies
     * the callback map, its lock and the handler passed to the framework.
     */
    public e(Context context, d0 compat) {
        super();
        this.a_2 = 3;
        this.b_2 = ((CameraManager) context.getSystemService("camera"));
        this.c_2 = compat;
    }

    /**
     * The n0 starts at public state kind 5, the same value n publishes for internal ordinals 4 and
     * 6. n then only pushes values that differ from what it holds.
     */
    public e(androidx.camera.core.impl.x registry) {
        super();
        this.a_2 = 2;
        this.b_2 = registry;
        n0 state = new n0();
        this.c_2 = state;
        state.k(new androidx.camera.core.e(5, null));
    }

    /**
     * The second int is ignored; this overload only forwards the size.
     */
    public e(int size, int unused) {
        this(size);
    }

    /**
     * Allocates a buffer of exactly the given size and wraps the same array, with that size, in
     * the protobuf writer kept in b_2.
     */
    public e(int size) {
        super();
        this.a_2 = 21;
        byte[] buffer = new byte[size];
        this.c_2 = buffer;
        // Reading the static field forces com.google.protobuf.t to be initialized.
        Logger logger = com.google.protobuf.t.e;
        this.b_2 = new com.google.protobuf.r(buffer, size);
    }

    /**
     * The latch is created before the task is submitted to f0.c(), because the task receives this
     * instance and may run at once on another thread.
     */
    public e(e0 request) {
        super();
        this.a_2 = 14;
        this.c_2 = new CountDownLatch(1);
        f0.c().execute(new FutureTask<>(new com.facebook.internal.e0(0, this, request)));
    }

    /**
     * Fills the slots by kind: 15 gets an empty string and an empty list, 16 leaves both null, 18
     * gets two fresh Rects, and any other kind gets two HashMaps. For example, kind 16 returns
     * with b_2 and c_2 both null.
     */
    public e(int kind, Object unused) {
        super();
        this.a_2 = kind;
        if (kind != 15) {
            if (kind != 16) {
                if (kind != 18) {
                    this.b_2 = new HashMap<>();
                    this.c_2 = new HashMap<>();
                    return;
                }

                this.b_2 = new Rect();
                this.c_2 = new Rect();
                return;
            }

            return;
        }

        this.b_2 = "";
        this.c_2 = new ArrayList<>();
    }

    /**
     * Kind 0 keeps the database in b_2. The helper in c_2 is built with this instance and the same
     * database; h later uses it to write a Preference.
     */
    public e(WorkDatabase database) {
        super();
        this.a_2 = 0;
        this.b_2 = database;
        this.c_2 = new b(this, database, 1);
    }

    /**
     * Reads the Sentry debug-meta properties from the Context's assets into a one-element list. A
     * missing file is logged at INFO, and read errors and malformed content at ERROR. All three
     * cases return null, not an empty list. The try-with-resources closes the stream on every
     * path.
     */
    @Override
    public final List f() {
        AssetManager assets = ((Context) this.b_2).getAssets();
        try (InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
            Properties properties = new Properties();
            properties.load(stream);
            return Collections.singletonList(properties);
        } catch (FileNotFoundException exception) {
            ((ILogger) this.c_2).f(y2.INFO, exception, "%s file was not found.", "sentry-debug-meta.properties");
        } catch (IOException exception) {
            ((ILogger) this.c_2).g(y2.ERROR, "Error getting Proguard UUIDs.", exception);
        } catch (RuntimeException exception) {
            ((ILogger) this.c_2).f(y2.ERROR, exception, "%s file is malformed.", "sentry-debug-meta.properties");
        }

        return null;
    }

    /**
     * Accepts only an AnimatedImageDrawable. Any other drawable type becomes an IOException naming
     * it, so still images fail here rather than being wrapped.
     */
    public static b0 c(ImageDecoder.Source source, int width, int height, com.bumptech.glide.load.n options)
            throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source,
                new com.bumptech.glide.load.resource.b(width, height, options));
        if ((drawable instanceof AnimatedImageDrawable)) {
            return new b0(((AnimatedImageDrawable) drawable), 2);
        }

        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    /**
     * Fills in defaults lazily and stores them back into the slots: a t0(14) when b_2 is null and
     * the main looper when c_2 is null. Later calls therefore reuse the same objects.
     */
    public final com.google.android.gms.common.api.l a() {
        if (((com.google.android.gms.common.api.internal.u) this.b_2) == null) {
            this.b_2 = new t0(14);
        }

        if (((Looper) this.c_2) == null) {
            this.c_2 = Looper.getMainLooper();
        }

        return new com.google.android.gms.common.api.l(((com.google.android.gms.common.api.internal.u) this.b_2),
                ((Looper) this.c_2));
    }

    @Override
    public final void b() {
        ((androidx.transition.s) this.b_2).cancel();
    }

    /**
     * Resolves the audio source settings. A media-spec channel count of -1 means unset and takes
     * the CamcorderProfile value, e.g. spec -1 and profile 2 give 2; any other spec value wins.
     * The sample rate comes from s.C using the spec's d, the resolved channel count, the format
     * and the profile rate. The settings fields are reset to -1 before each real value is
     * assigned.
     */
    @Override
    public final Object get() {
        int audioSource = androidx.camera.core.impl.utils.s.z(((androidx.camera.video.a) this.b_2));
        int audioFormat = androidx.camera.core.impl.utils.s.A(((androidx.camera.video.a) this.b_2));
        androidx.camera.video.a spec = (androidx.camera.video.a) this.b_2;
        int channelCount = spec.e;
        int profileChannelCount = ((androidx.camera.core.impl.b) this.c_2).l;
        Integer unset = -1;
        if (channelCount == -1) {
            f.b("AudioSrcCmcrdrPrflRslvr", "Resolved AUDIO channel count from CamcorderProfile: " + profileChannelCount);
            channelCount = profileChannelCount;
        }
        else {
            f.b("AudioSrcCmcrdrPrflRslvr", "Media spec AUDIO channel count overrides CamcorderProfile [CamcorderProfile channel count: " + profileChannelCount + ", Resolved Channel Count: " + channelCount + "]");
        }

        int profileSampleRate = ((androidx.camera.core.impl.b) this.c_2).k;
        int sampleRate = androidx.camera.core.impl.utils.s.C(spec.d, channelCount, audioFormat, profileSampleRate);
        f.b("AudioSrcCmcrdrPrflRslvr", "Using resolved AUDIO sample rate or nearest supported from CamcorderProfile: " + sampleRate + "Hz. [CamcorderProfile sample rate: " + profileSampleRate + "Hz]");
        androidx.browser.customtabs.a settings = new androidx.browser.customtabs.a();
        settings.a = unset;
        settings.b_2 = unset;
        settings.c = unset;
        settings.d = unset;
        settings.a = audioSource;
        settings.d = audioFormat;
        settings.c = channelCount;
        settings.b_2 = sampleRate;
        return settings.a();
    }

    /**
     * Converts the framework's CameraAccessException through the f.a factory, so callers only see
     * the compat exception type.
     */
    public CameraCharacteristics d(String cameraId) throws androidx.camera.camera2.internal.compat.f {
        try {
            return ((CameraManager) this.b_2).getCameraCharacteristics(cameraId);
        }
        catch (CameraAccessException exception) {
            throw androidx.camera.camera2.internal.compat.f.a(exception);
        }
    }

    /**
     * Returns null both when no row matches and when long_value is NULL. The finally closes the
     * cursor and releases the statement even if reading throws.
     */
    public final Long e(String key) {
        c0 statement = c0.d(1, "SELECT long_value FROM Preference where `key`=?");
        statement.t(1, key);
        ((y) this.b_2).b();
        Cursor cursor = x.u((y) this.b_2, statement, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        }
        finally {
            cursor.close();
            statement.e();
        }
    }

    /**
     * Calls b, c, the write, p, then k. k sits in a finally so it runs even when the write throws,
     * and p is reached only when t returns normally.
     */
    public final void h(Preference preference) {
        ((y) this.b_2).b();
        ((y) this.b_2).c();
        try {
            ((androidx.room.f) this.c_2).t(preference);
            ((y) this.b_2).p();
        }
        finally {
            ((y) this.b_2).k();
        }
    }

    /**
     * Copies five fields of the object in b_2 into the store and long_store tables through the
     * helper on c_2. The opt-out boolean is stored as 1L for true and 0L for false.
     */
    public final void i(SQLiteDatabase database) {
        ((com.amplitude.api.i) this.c_2).c.G0(database, "store", "device_id", ((com.amplitude.api.i) this.b_2).g);
        ((com.amplitude.api.i) this.c_2).c.G0(database, "store", "user_id", ((com.amplitude.api.i) this.b_2).f);
        ((com.amplitude.api.i) this.c_2).c.G0(database, "long_store", "opt_out", ((com.amplitude.api.i) this.b_2).i_2 ? 1L : 0L);
        ((com.amplitude.api.i) this.c_2).c.G0(database, "long_store", "previous_session_id", ((com.amplitude.api.i) this.b_2).n_2);
        ((com.amplitude.api.i) this.c_2).c.G0(database, "long_store", "last_event_time", ((com.amplitude.api.i) this.b_2).r);
    }

    /**
     * Kind 4 ignores the result and runs the stored Runnable. Otherwise, each processed item and
     * then the target p1 is either handled directly when the node's e flag is set, or handed to
     * the node's executor c. Items are therefore never posted to a node that has set its flag.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (this.a_2) {
            case 4: {
                ((Runnable) this.b_2).run();
                return;
            }
            default: {
                List items = (List) result;
                items.getClass();
                for (androidx.camera.core.processing.q item : (List<androidx.camera.core.processing.q>) items) {
                    androidx.camera.core.processing.g node = (androidx.camera.core.processing.g) ((androidx.camera.core.processing.r) ((h) this.c_2).a_2);
                    if (node.e.get()) {
                        item.a();
                        continue;
                    }

                    node.c.execute(new androidx.camera.core.processing.e(0, node, item));
                }

                androidx.camera.core.processing.r processor = (androidx.camera.core.processing.r) ((h) this.c_2).a_2;
                p1 target = (p1) this.b_2;
                androidx.camera.core.processing.g node = (androidx.camera.core.processing.g) processor;
                if (node.e.get()) {
                    target.d();
                }
                else {
                    node.c.execute(new androidx.camera.core.processing.e(1, node, target));
                }

                return;
            }
        }
    }

    /**
     * On failure, kind 4 does nothing. Every other kind releases the target through d(), the same
     * call the success path makes when the node's flag is set.
     */
    @Override
    public final void t(Throwable throwable) {
        switch (this.a_2) {
            case 4: {
                return;
            }
            default: {
                ((p1) this.b_2).d();
                return;
            }
        }
    }

    /**
     * getResult() throws if the token task failed, so a failed token fetch fails this
     * continuation. Otherwise the fresh ID token and the stored ActionCodeSettings go to zzk on
     * the FirebaseAuth instance obtained from the user's zza(), and the task zzk returns is the
     * result.
     */
    @Override
    public final Object then(Task task) {
        GetTokenResult result = (GetTokenResult) task.getResult();
        FirebaseAuth auth = FirebaseAuth.getInstance(((FirebaseUser) this.c_2).zza());
        ActionCodeSettings settings = (ActionCodeSettings) this.b_2;
        String token = result.getToken();
        com.bumptech.glide.c.m(token);
        return auth.zzk(settings, token);
    }

    /**
     * Rejects a null executor or callback through getClass() before anything is opened. The
     * callback is wrapped so its events run on the given executor, and an access failure is
     * rethrown as the compat exception built directly, unlike d.
     */
    public void k(String cameraId, androidx.camera.core.impl.utils.executor.g executor, CameraDevice.StateCallback callback)
            throws androidx.camera.camera2.internal.compat.f {
        executor.getClass();
        callback.getClass();
        androidx.camera.camera2.internal.compat.t wrapper = new androidx.camera.camera2.internal.compat.t(executor, callback);
        d0 compat = (d0) this.c_2;
        try {
            ((CameraManager) this.b_2).openCamera(cameraId, wrapper, compat.b);
        }
        catch (CameraAccessException exception) {
            throw new androidx.camera.camera2.internal.compat.f(exception);
        }
    }

    /**
     * Reuses one wrapper per callback, created under the compat map's lock, so registering the
     * same callback twice passes the same wrapper to the framework. The framework registration
     * itself happens outside the lock.
     */
    public void l(androidx.camera.core.impl.utils.executor.g executor, v callback) {
        d0 compat = (d0) this.c_2;
        z wrapper;
        synchronized (compat.a) {
            wrapper = (z) compat.a.get(callback);
            if (wrapper == null) {
                wrapper = new z(executor, callback);
                compat.a.put(callback, wrapper);
            }
        }

        ((CameraManager) this.b_2).registerAvailabilityCallback(wrapper, compat.b);
    }

    /**
     * Removes the wrapper under the same lock that l uses, then calls a() on it before
     * unregistering from the framework.
     */
    public void m(v callback) {
        z wrapper;
        if (callback != null) {
            d0 compat = (d0) this.c_2;
            synchronized (compat.a) {
                wrapper = (z) compat.a.remove(callback);
            }
        }
        else {
            wrapper = null;
        }

        if (wrapper != null) {
            wrapper.a();
        }

        ((CameraManager) this.b_2).unregisterAvailabilityCallback(wrapper);
    }

    /**
     * Synchronizes on the FirebaseInstallations instance so the removal from fidListeners is
     * atomic with respect to other code locking that object.
     */
    @Override
    public final void unregister() {
        synchronized ((FirebaseInstallations) this.c_2) {
            ((FirebaseInstallations) this.c_2).fidListeners.remove(((FidListener) this.b_2));
        }
    }

    /**
     * Looks up the per-name map for b_2 in k3.d. It returns null when there is no map, when the
     * key is absent, or when the key maps to null.
     */
    @Override
    public final String zza(String key) {
        Map values = (Map) ((k3) this.c_2).d.getOrDefault((String) this.b_2, null);
        if (values != null && values.containsKey(key)) {
            return (String) values.get(key);
        }

        return null;
    }

    /**
     * Maps the internal state ordinal to a public state kind: 0 gives 2 if any registered camera
     * is CLOSING and 1 otherwise, with the error dropped; 1 gives 2, 2 gives 3, 3 and 5 give 4,
     * and 4 and 6 give 5. The registry lock is held only while scanning. Any other ordinal throws.
     */
    public final void n(androidx.camera.core.impl.t internalState, androidx.camera.core.f error) {
        androidx.camera.core.e publicState;
        switch (internalState.ordinal()) {
            case 0: {
                androidx.camera.core.impl.x registry = (androidx.camera.core.impl.x) this.b_2;
                Object lock = registry.d;
                boolean closing = false;
                synchronized (lock) {
                    Iterator iterator = ((Map) registry.e).entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (((androidx.camera.core.impl.v) ((Map.Entry) iterator.next()).getValue()).a
                                == androidx.camera.core.impl.t.CLOSING) {
                            closing = true;
                            break;
                        }
                    }
                }

                if (closing) {
                    publicState = new androidx.camera.core.e(2, null);
                }
                else {
                    publicState = new androidx.camera.core.e(1, null);
                }

                break;
            }
            case 1: {
                publicState = new androidx.camera.core.e(2, error);
                break;
            }
            case 2: {
                publicState = new androidx.camera.core.e(3, error);
                break;
            }
            case 3:
            case 5: {
                publicState = new androidx.camera.core.e(4, error);
                break;
            }
            case 4:
            case 6: {
                publicState = new androidx.camera.core.e(5, error);
                break;
            }
            default: {
                throw new IllegalStateException("Unknown internal camera state: " + internalState);
            }
        }

        f.b("CameraStateMachine", "New public camera state " + publicState + " from " + internalState + " and " + error);
        // Publishing only on change keeps observers from being notified again when a repeated
        // internal state maps to the same public state.
        if (!Objects.equals((androidx.camera.core.e) ((n0) this.c_2).d(), publicState)) {
            f.b("CameraStateMachine", "Publishing new public camera state " + publicState);
            ((n0) this.c_2).k(publicState);
        }
    }

    /**
     * Code 0 posts the success path with result.a to the stored handler. Any other code posts the
     * failure path with that code, so the callback is always invoked through the handler.
     */
    public final void j(androidx.core.provider.d result) {
        int code = result.b;
        if (code == 0) {
            w0 callback = (w0) this.b_2;
            ((Handler) this.c_2).post(new androidx.core.provider.a(0, this, callback, result.a));
        }
        else {
            w0 callback = (w0) this.b_2;
            ((Handler) this.c_2).post(new android.support.v4.os.d(this, callback, code, 6, 0));
        }
    }

    /**
     * Reads the file descriptor through a pooled-buffer stream and asks the parser for the type.
     * On both the success and the failure path it calls c() on the stream and a() on the source
     * again afterwards. Any throwable is rethrown after that cleanup.
     */
    @Override
    public final ImageHeaderParser$ImageType g(com.bumptech.glide.load.f parser) throws IOException {
        com.bumptech.glide.load.resource.bitmap.y stream = null;
        ImageHeaderParser$ImageType type;
        try {
            stream = new com.bumptech.glide.load.resource.bitmap.y(new FileInputStream(((com.bumptech.glide.load.data.n) this.b_2).a().getFileDescriptor()), ((com.bumptech.glide.load.engine.bitmap_recycle.h) this.c_2));
            type = parser.d(stream);
        }
        catch (Throwable throwable) {
            if (stream != null) {
                stream.c();
            }

            ((com.bumptech.glide.load.data.n) this.b_2).a();
            throw throwable;
        }

        stream.c();
        ((com.bumptech.glide.load.data.n) this.b_2).a();
        return type;
    }
}
