// Library roles of the merged callback class androidx.camera.camera2.internal.m0: CameraX capture and
// surface futures, datatransport event deletes, Facebook codeless and model callbacks, Sentry scope and
// ANR-marker callbacks and Firebase remote-config continuations, under R8 names. No code of this app
// builds them, so they stay out of the build (README); m0.java holds the CALL_PHONE permission result
// (kind 21) the app builds.
package androidx.camera.camera2.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;


import io.sentry.ILogger;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.j3;
import io.sentry.o3;
import io.sentry.w2;
import io.sentry.y2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Shared callback implementation: the type code chosen at construction selects
 * which behaviour runs with the two captured objects.
 */
public final class m0 implements androidx.concurrent.futures.j, com.facebook.appevents.internal.h,
        androidx.activity.result.b, com.google.android.datatransport.runtime.synchronization.b,
        Deferred.DeferredHandler, Continuation, io.sentry.x0, io.sentry.y1, io.sentry.util.a,
        io.sentry.a2, io.sentry.x1 {
    /**
     * Case code fixed at construction. Only e(), x(), g() and then() switch on it, and each case
     * casts first and second to the types that case expects. A code paired with the wrong objects
     * therefore fails with ClassCastException when the method is first called.
     */
    public final int switching_field;
    /**
     * Which types first and second hold depends on switching_field and on which interface method
     * is called; the other methods ignore the code and always cast the same way.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values with no checks, so null objects are accepted here and only fail once
     * a method dereferences them.
     */
    public m0(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void a(Object obj) {
        // Ignores switching_field: first must be the Android envelope cache, second the Sentry
        // Android options, and obj the hint whose a() supplies the timestamp.
        io.sentry.cache.b envelopeCache = (io.sentry.android.core.cache.a) this.first;
        j3 options = (SentryAndroidOptions) this.second;
        io.sentry.android.core.v hint = (io.sentry.android.core.v) obj;
        Long timestamp = hint.a();
        ILogger logger = options.getLogger();
        y2 level = y2.DEBUG;
        logger.c(level, "Writing last reported ANR marker with timestamp %d", timestamp);
        // The directory lookup and both later log calls use the cache's own options; the options
        // in second serve only the debug message above.
        j3 cacheOptions = envelopeCache.a_2;
        String cacheDirPath = cacheOptions.getCacheDirPath();
        // With no cache directory nothing is written and the skip is logged at DEBUG, not as an
        // error.
        if (cacheDirPath == null) {
            cacheOptions.getLogger().c(level, "Cache dir path is null, the ANR marker will not be written");
        } else {
            // A fixed file name and a non-appending FileOutputStream mean each call replaces the
            // previous marker rather than adding to it.
            File file = new File(cacheDirPath, "last_anr_report");
            // try-with-resources closes the stream even when the write fails, and the catch covers
            // errors from close as well, so any Throwable is logged at ERROR instead of escaping
            // the callback.
            try (OutputStream stream = new FileOutputStream(file)) {
                // The timestamp is written as decimal text, for example 1700 becomes the four
                // bytes of "1700", in the charset held by the cache class's static field.
                stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.b.g));
                stream.flush();
            } catch (Throwable th) {
                cacheOptions.getLogger().g(y2.ERROR, "Error writing the ANR marker to the disk", th);
            }
        }
    }

    @Override
    public final Object e() {
        // Case 14 deletes stored events by id; every other code records one count per map entry.
        switch (this.switching_field) {
            case 14:
                Iterable iterable = (Iterable) this.second;
                com.google.android.datatransport.runtime.scheduling.persistence.k kVar = (com.google.android.datatransport.runtime.scheduling.persistence.k) ((com.google.android.datatransport.runtime.scheduling.jobscheduling.h) this.first).c_2;
                // With an empty id list no statement is compiled, so a DELETE with an empty IN
                // list never runs.
                if (iterable.iterator().hasNext()) {
                    // The id list text is built by k.B and appended to the SQL; the statement runs
                    // on the database returned by kVar.b().
                    kVar.b().compileStatement("DELETE FROM events WHERE _id in " + com.google.android.datatransport.runtime.scheduling.persistence.k.B(iterable)).execute();
                }
                return null;
            default:
                // Any code other than 14 lands here; first supplies the store and second maps keys
                // to Integer counts.
                com.google.android.datatransport.runtime.scheduling.jobscheduling.h hVar = (com.google.android.datatransport.runtime.scheduling.jobscheduling.h) this.first;
                Map map = (Map) this.second;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The value is cast to Integer and widened to long, so a map holding other
                    // number types fails here.
                    long value = ((Integer) entry.getValue()).intValue();
                    // Every entry is recorded with the same INVALID_PAYLOD reason; for a map
                    // {"k"=3} one g("k", 3L, INVALID_PAYLOD) is passed to d.
                    com.google.android.datatransport.runtime.firebase.transport.c cVar = com.google.android.datatransport.runtime.firebase.transport.c.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    com.google.android.datatransport.runtime.scheduling.persistence.k kVar2 = (com.google.android.datatransport.runtime.scheduling.persistence.k) hVar.i;
                    kVar2.d(new com.google.android.datatransport.runtime.scheduling.jobscheduling.g(str, value, cVar));
                }
                return null;
        }
    }

    /**
     * Ignores switching_field. Nothing runs while the crash shield reports the codeless class as
     * blocked, and every failure is handed to the shield rather than thrown.
     */
    public final void enableCodelessEvents() {
        com.facebook.internal.y yVar = (com.facebook.internal.y) this.first;
        String str = (String) this.second;
        if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.codeless.d.class)) {
            try {
                boolean featureEnabled = false;
                // True only when yVar is non-null and its i flag is set.
                boolean z = (yVar == null || !yVar.i) ? false : true;
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.a1.class)) {
                    try {
                        com.facebook.a1.a_2.e();
                        // featureEnabled stays false if the shield blocks a1 or either call
                        // throws, which keeps the codeless task from being scheduled.
                        featureEnabled = com.facebook.a1.g.a();
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.a1.class, th);
                    }
                }
                if (z && featureEnabled) {
                    com.facebook.appevents.codeless.d dVar = com.facebook.appevents.codeless.d.a_2;
                    if (!com.facebook.internal.instrument.crashshield.a.b(dVar)) {
                        try {
                            // The static flag is set before scheduling, so only the first call
                            // that gets this far queues the task; later calls do nothing.
                            if (!com.facebook.appevents.codeless.d.h) {
                                com.facebook.appevents.codeless.d.h = true;
                                com.facebook.f0.c().execute(new com.facebook.appevents.c(str, 1));
                            }
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(dVar, th);
                        }
                    }
                }
            } catch (Throwable th) {
                com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.codeless.d.class, th);
            }
        }
    }

    @Override
    public final void d(File file) {
        com.facebook.appevents.ml.d dVar = (com.facebook.appevents.ml.d) this.first;
        // Both fields are assigned before the runnable in h runs, so the runnable sees the new
        // model and file; with no runnable they are just stored.
        dVar.g = (com.facebook.appevents.ml.b) this.second;
        dVar.f = file;
        Runnable runnable = dVar.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final String x(androidx.concurrent.futures.i iVar) {
        // Each case hands the completer iVar to work that finishes later and returns a text label
        // for the operation; codes 1 and any code outside 0 and 2 to 8 fall to the surface case.
        switch (this.switching_field) {
            case 0:
                p0 p0Var = (p0) this.first;
                androidx.camera.core.impl.z zVar = (androidx.camera.core.impl.z) this.second;
                // Registers a callback holding p0Var and iVar on the config builder in second.
                zVar.b(new m(p0Var, iVar));
                return "submitStillCapture";
            case 2:
                androidx.camera.core.v vVar = (androidx.camera.core.v) this.first;
                Context context = (Context) this.second;
                Executor executor = vVar.d_2;
                // The time is read before queuing, so the task receives when x ran, not when the
                // executor picks the task up.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new androidx.camera.camera2.internal.compat.h(vVar, context, executor, iVar, elapsedRealtime, 1));
                return "CameraX initInternal";
            case 3:
                androidx.camera.core.m0 m0Var = (androidx.camera.core.m0) this.first;
                androidx.camera.core.h0 h0Var = (androidx.camera.core.h0) this.second;
                // The listener on m0Var.u is registered before H() and before the request is
                // built, so it is in place when the capture is issued.
                m0Var.u.h(new g(iVar, 1), com.google.android.gms.common.wrappers.a.r());
                m0Var.H();
                androidx.work.impl.model.f.b("ImageCapture", "issueTakePicture");
                // A new config builder is seeded from m0Var.s, m0Var.t_2 and m0Var.w_2 rather than
                // reusing the stored config.
                androidx.camera.core.impl.z zVar2 = new androidx.camera.core.impl.z(0);
                androidx.camera.core.impl.b0 b0Var = m0Var.s;
                zVar2.b = b0Var.c;
                zVar2.c(b0Var.b);
                zVar2.a(Collections.unmodifiableList(m0Var.t_2.f_2));
                zVar2.d(m0Var.w_2);
                // Only when e() returns 256 are options from h0Var added: option h only when the
                // quirk lookup returns null, option i whenever this branch runs.
                if (m0Var.e() == 256) {
                    boolean z = ((androidx.camera.core.internal.compat.quirk.c) androidx.camera.core.internal.compat.quirk.b.a(androidx.camera.core.internal.compat.quirk.c.class)) == null;
                    if (z) {
                        ((androidx.camera.core.impl.u0) zVar2.d).t(androidx.camera.core.impl.b0.h, h0Var.a);
                    }
                    ((androidx.camera.core.impl.u0) zVar2.d).t(androidx.camera.core.impl.b0.i, h0Var.b);
                }
                zVar2.b(m0Var.v);
                androidx.camera.core.impl.b0 captureConfig = zVar2.e();
                // The single config is submitted as a one-element list; the callback w2(3, m0Var,
                // iVar) is attached to the resulting future.
                androidx.camera.core.impl.utils.futures.c future = m0Var.I(Arrays.asList(new androidx.camera.core.impl.b0[]{captureConfig}));
                com.bumptech.glide.c.a(future, new w2(3, m0Var, iVar), com.google.android.gms.common.wrappers.a.r());
                iVar.a(new androidx.camera.core.c0(future, 0), com.google.android.gms.common.wrappers.a.g());
                return "takePictureInternal";
            case 4:
                androidx.camera.core.p1 p1Var = (androidx.camera.core.p1) this.first;
                AtomicReference atomicReference = (AtomicReference) this.second;
                // The completer is handed out through the AtomicReference so the code that created
                // it can complete it later; the label includes p1Var's hash code.
                atomicReference.set(iVar);
                return "SurfaceRequest-surface-recreation(" + p1Var.hashCode() + ")";
            case 5:
                androidx.camera.core.processing.g gVar = (androidx.camera.core.processing.g) this.first;
                androidx.camera.core.processing.l lVar = (androidx.camera.core.processing.l) this.second;
                // Renderer set-up runs on gVar's executor c, not on the calling thread.
                gVar.c.execute(new i(3, gVar, lVar, iVar));
                return "Init GlRenderer";
            case 6:
                androidx.work.impl.model.c cVar = (androidx.work.impl.model.c) this.first;
                androidx.camera.core.processing.i iVar2 = (androidx.camera.core.processing.i) this.second;
                ((Executor) cVar.b_2).execute(new i(4, cVar, iVar, iVar2));
                return "InternalImageProcessor#process " + iVar2.hashCode();
            case 7:
                androidx.camera.lifecycle.c cVar2 = (androidx.camera.lifecycle.c) this.first;
                androidx.camera.core.v vVar2 = (androidx.camera.core.v) this.second;
                // The lock on cVar2.a covers chaining onto the future in cVar2.c_2: g(vVar2, 2)
                // transforms the result, then u(10, ...) completes iVar.
                synchronized (cVar2.a) {
                    com.bumptech.glide.c.a(androidx.camera.core.impl.utils.futures.e.b(cVar2.c_2)
                            .d(new g(vVar2, 2), com.google.android.gms.common.wrappers.a.g()),
                            new androidx.work.impl.model.u(10, cVar2, iVar, vVar2),
                            com.google.android.gms.common.wrappers.a.g());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            case 8:
                // first is not used in this case.
                androidx.camera.core.impl.e1 e1Var = (androidx.camera.core.impl.e1) this.second;
                // The completer's hash code tags the stream update in the options map. The label
                // uses the same hash in hex, so a hash of 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                Integer valueOf = Integer.valueOf(iVar.hashCode());
                ((androidx.camera.core.impl.w0) e1Var.b_2.f).a.put("androidx.camera.video.VideoCapture.streamUpdate", valueOf);
                // The flag is shared by the i0 listener and the runnable handed to iVar, so both
                // see whether the other has already acted.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                androidx.camera.video.i0 i0Var = new androidx.camera.video.i0(atomicBoolean, iVar, e1Var);
                iVar.a(new i(5, atomicBoolean, e1Var, i0Var), com.google.android.gms.common.wrappers.a.g());
                e1Var.b_2.b(i0Var);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(iVar.hashCode()));
            default:
                androidx.camera.view.z zVar3 = (androidx.camera.view.z) this.first;
                Surface surface = (Surface) this.second;
                androidx.work.impl.model.f.b("TextureViewImpl", "Surface set on Preview.");
                // The surface is passed to zVar3.h with a callback u(iVar, 1) that holds the
                // completer.
                zVar3.h.a(surface, com.google.android.gms.common.wrappers.a.g(), new androidx.camera.view.u(iVar, 1));
                return "provideSurface[request=" + zVar3.h + " surface=" + surface + "]";
        }
    }

    @Override
    public final void c(Object obj) {
        // Ignores switching_field. obj must be a Pair of a Number and an Intent, which are
        // forwarded with the Login code to the callback held in b0Var.c.
        com.facebook.login.b0 b0Var = (com.facebook.login.b0) this.first;
        com.bumptech.glide.manager.l launcherHolder = (com.bumptech.glide.manager.l) this.second;
        ((com.facebook.internal.j) ((com.facebook.p) b0Var.c)).a(com.facebook.internal.i.Login.a(), ((Number) ((Pair) obj).first).intValue(), (Intent) ((Pair) obj).second);
        // The held object's b() is called once and the field is cleared, so a repeated call finds
        // null and skips it.
        androidx.activity.result.d dVar = (androidx.activity.result.d) launcherHolder.b_2;
        if (dVar != null) {
            dVar.b();
        }
        launcherHolder.b_2 = null;
    }

    @Override
    public final void g(io.sentry.o0 o0Var) {
        // Compares by reference: case 23 casts first as o3, case 25 as o0, and any other code uses
        // the gesture listener's e field. Only on a match is a() called on the scope in second.
        switch (this.switching_field) {
            case 23:
                if (o0Var != ((o3) this.first)) {
                    return;
                }
                break;
            case 25:
                if (o0Var != ((io.sentry.o0) this.first)) {
                    return;
                }
                break;
            default:
                if (o0Var != ((io.sentry.android.core.internal.gestures.f) this.first).e) {
                    return;
                }
                break;
        }
        ((io.sentry.z1) ((io.sentry.j0) this.second)).a();
    }

    @Override
    public final void f(io.sentry.j0 j0Var) {
        // Ignores switching_field; registers on the scope a callback carrying the listener, the
        // scope and the object in second.
        io.sentry.android.core.internal.gestures.f gestureListener = (io.sentry.android.core.internal.gestures.f) this.first;
        io.sentry.o0 o0Var = (io.sentry.o0) this.second;
        androidx.camera.view.d callback = new androidx.camera.view.d(12, gestureListener, j0Var, o0Var);
        ((io.sentry.z1) j0Var).e(callback);
    }

    @Override
    public final void h(androidx.browser.customtabs.f fVar) {
        j3 j3Var = (j3) this.first;
        io.sentry.j0 j0Var = (io.sentry.j0) this.second;
        // The object in fVar.e is created on first use, using the options' logger, and stored back
        // so later calls reuse it.
        Object obj = fVar.e;
        if (((io.sentry.c) obj) == null) {
            obj = new io.sentry.c(j3Var.getLogger());
            fVar.e = (io.sentry.c) obj;
        }
        io.sentry.c cVar = (io.sentry.c) obj;
        // Entries are written only while flag c is true, and the flag is cleared afterwards, so
        // later calls leave the values unchanged.
        if (cVar.c) {
            io.sentry.z1 z1Var = (io.sentry.z1) j0Var;
            androidx.browser.customtabs.f propagationContext = z1Var.r;
            io.sentry.protocol.c0 c0Var = z1Var.d;
            cVar.d("sentry-trace_id", ((io.sentry.protocol.s) propagationContext.a).toString());
            // The public key is field d of an f built from the options' DSN.
            cVar.d("sentry-public_key", (String) new androidx.browser.customtabs.f(j3Var.getDsn()).d);
            cVar.d("sentry-release", j3Var.getRelease());
            cVar.d("sentry-environment", j3Var.getEnvironment());
            // The user segment is set only when the scope has a user; transaction, sample rate and
            // sampled are stored as null.
            cVar.d("sentry-user_segment", c0Var != null ? io.sentry.c.c(c0Var) : null);
            cVar.d("sentry-transaction", null);
            cVar.d("sentry-sample_rate", null);
            cVar.d("sentry-sampled", null);
            cVar.c = false;
        }
    }

    @Override
    public final void handle(Provider provider) {
        ((Deferred.DeferredHandler) this.first).handle(provider);
        ((Deferred.DeferredHandler) this.second).handle(provider);
    }

    @Override
    public final Object i() {
        // Tries z0, then w0, then C0 on second. Failures of the first two are swallowed, and only
        // an exception from C0 reaches the caller.
        io.sentry.d1 d1Var = (io.sentry.d1) this.second;
        try {
            return d1Var.z0();
        } catch (Exception unused) {
            try {
                return d1Var.w0();
            } catch (Exception unused2) {
                return d1Var.C0();
            }
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.switching_field) {
            case 17:
                com.google.firebase.messaging.s sVar = (com.google.firebase.messaging.s) this.first;
                String str = (String) this.second;
                // Removes str from sVar.b under sVar's lock and returns the task unchanged, so the
                // next step in the chain sees the same result.
                synchronized (sVar) {
                    sVar.b.remove(str);
                }
                return task;
            case 18:
                // Codes 18 and 19 forward the task to ConfigFetchHandler with a Date and a Map
                // respectively; any other code goes to ConfigRealtimeHttpClient with the Task in
                // second.
                return ConfigFetchHandler.d((ConfigFetchHandler) this.first, (Date) this.second, task);
            case 19:
                return ConfigFetchHandler.e((ConfigFetchHandler) this.first, (Map) this.second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.first, (Task) this.second, task);
        }
    }
}
