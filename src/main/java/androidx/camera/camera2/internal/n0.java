/*
 * Implements many small single-method callbacks in one class, with each callback choosing its
 * behaviour from the variant number fixed at construction. The boolean callback h enables features
 * of the Facebook SDK: crash, error and ANR reporting, data filtering, event deactivation,
 * integrity and codeless events. Variant 8 creates instances 23, 24 and 25 and registers each with
 * a feature, so later calls to h on those instances reach the report branches. Any variant without
 * its own case, including 25, goes to the private helper k. The other callbacks reset Sentry hints
 * and scopes, route Firebase Storage progress or pause events, pick a Remote Config response
 * handler, test a camera state, read uptime and query the event store's transport contexts.
 */
package androidx.camera.camera2.internal;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;

import in.fenteza.android.sherlock.data.mappers.ResultMappers;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.j3;
import io.sentry.w3;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Each callback picks its behaviour from the variant number given at construction.
public final class n0 implements r0, com.amplitude.util.b, com.facebook.internal.s, androidx.activity.result.b,
        com.google.android.datatransport.g, com.google.android.datatransport.runtime.scheduling.persistence.i,
        SuccessContinuation, com.google.firebase.storage.u,
        io.sentry.a2, io.sentry.x0, io.sentry.util.a,
        io.sentry.transport.h, io.sentry.f2, io.sentry.util.b {

    /**
     * Selects the branch taken in h, a, f, then, b and j. It is final, so an instance keeps one
     * behaviour for its whole life.
     */
    public final int a_2;

    /**
     * No range check is made. A number that no case matches goes to each switch's default branch,
     * or to no branch at all in a.
     */
    public n0(int variant) {
        a_2 = variant;
    }

    /**
     * Dispatches on the variant. Every branch except 22 acts only when enabled is true, so a false
     * argument changes nothing for them; 22 also writes false.
     */
    @Override
    public void h(boolean enabled) {
        int variant = this.a_2;
        // Loop counter used only by variant 24. It starts at zero so the upload takes reports from
        // the front of the sorted list.
        int index = 0;
        switch (variant) {
            case 8:
                {
                    com.facebook.f0 instance = com.facebook.f0.a_2;
                    // Registers the three handlers only when a1.c() is true. Each new instance
                    // carries the variant that later routes its own h call: 23 and 24 reach their
                    // cases, and 25 reaches k through the default branch.
                    if (enabled && com.facebook.a1.c()) {
                        com.facebook.internal.v featureInstance = com.facebook.internal.v.a;
                        com.facebook.internal.t crashReportFeature = com.facebook.internal.t.CrashReport;
                        n0 crashReportHandler = new n0(23);
                        com.facebook.internal.x.c(new com.facebook.internal.u(crashReportHandler, crashReportFeature));
                        com.facebook.internal.t errorReportFeature = com.facebook.internal.t.ErrorReport;
                        n0 errorReportHandler = new n0(24);
                        com.facebook.internal.x.c(new com.facebook.internal.u(errorReportHandler, errorReportFeature));
                        com.facebook.internal.t anrReportFeature = com.facebook.internal.t.AnrReport;
                        n0 anrReportHandler = new n0(25);
                        com.facebook.internal.x.c(new com.facebook.internal.u(anrReportHandler, anrReportFeature));
                    }
                    return;
                }
            case 9:
                {
                    com.facebook.f0 instance = com.facebook.f0.a_2;
                    // When crashshield.a.b returns true for the class the step is skipped. Any
                    // Throwable from the step goes to crashshield.a.a instead of escaping h; most
                    // later branches use the same guard.
                    if (enabled && !com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.o.class)) {
                        try {
                            com.facebook.appevents.n listener = new com.facebook.appevents.n();
                            // The listener is added to the static list a0.e before a0.d() runs, so
                            // it is already in the list during that call.
                            com.facebook.internal.a0.e.add(listener);
                            com.facebook.internal.a0.d();
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.o.class, th);
                        }
                    }
                    return;
                }
            case 10:
                // Variants 10, 11 and 12 each set one static flag on f0 (l_2, m and n) to true. A
                // false argument leaves the flag as it was rather than clearing it.
                if (enabled) {
                    com.facebook.f0.l_2 = true;
                } else {
                    com.facebook.f0 instance = com.facebook.f0.a_2;
                }
                return;
            case 11:
                if (enabled) {
                    com.facebook.f0.m = true;
                } else {
                    com.facebook.f0 instance = com.facebook.f0.a_2;
                }
                return;
            case 12:
                if (enabled) {
                    com.facebook.f0.n = true;
                } else {
                    com.facebook.f0 instance = com.facebook.f0.a_2;
                }
                return;
            case 14:
                if (enabled) {
                    com.facebook.appevents.aam.a instance = com.facebook.appevents.aam.a.a;
                    if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.aam.a.class)) {
                        try {
                            try {
                                // Work is queued on the executor returned by f0.c(). If scheduling
                                // throws an Exception, it is swallowed and the branch ends without
                                // the task.
                                com.facebook.f0.c().execute(new h(6));
                            } catch (Exception e) {
                                com.facebook.f0 sdkInstance = com.facebook.f0.a_2;
                            }
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.aam.a.class, th);
                        }
                    }
                }
                return;
            case 15:
                if (enabled) {
                    com.facebook.appevents.restrictivedatafilter.b instance = com.facebook.appevents.restrictivedatafilter.b.a_2;
                    if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.restrictivedatafilter.b.class)) {
                        try {
                            // The static flag is set before b() is called, so b_2 already reads
                            // true during that call. Variants 17 and 19 follow the same order.
                            com.facebook.appevents.restrictivedatafilter.b.b_2 = true;
                            com.facebook.appevents.restrictivedatafilter.b.a_2.b();
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.restrictivedatafilter.b.class, th);
                        }
                    }
                }
                return;
            case 16:
                if (enabled) {
                    com.facebook.appevents.ml.e instance = com.facebook.appevents.ml.e.a_2;
                    if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ml.e.class)) {
                        try {
                            h task = new h(12);
                            try {
                                com.facebook.f0.c().execute(task);
                            } catch (Exception e) {
                                // the task is dropped when it cannot be scheduled
                            }
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.ml.e.class, th);
                        }
                    }
                }
                return;
            case 17:
                if (enabled) {
                    com.facebook.appevents.eventdeactivation.b instance = com.facebook.appevents.eventdeactivation.b.a_2;
                    if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.eventdeactivation.b.class)) {
                        try {
                            com.facebook.appevents.eventdeactivation.b.b_2 = true;
                            com.facebook.appevents.eventdeactivation.b.a_2.a();
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.eventdeactivation.b.class, th);
                        }
                    }
                }
                return;
            case 18:
                if (enabled) {
                    com.facebook.appevents.iap.j instance = com.facebook.appevents.iap.j.a_2;
                    if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.iap.j.class)) {
                        try {
                            // The atomic flag is set before a() runs, so a() already sees b_2 as
                            // true.
                            com.facebook.appevents.iap.j.b_2.set(true);
                            com.facebook.appevents.iap.j.a();
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.iap.j.class, th);
                        }
                    }
                }
                return;
            case 19:
                if (enabled) {
                    com.facebook.appevents.integrity.c instance = com.facebook.appevents.integrity.c.a_2;
                    if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.integrity.c.class)) {
                        try {
                            com.facebook.appevents.integrity.c.b_2 = true;
                            com.facebook.appevents.integrity.c.a_2.a();
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.integrity.c.class, th);
                        }
                    }
                }
                return;
            case 20:
                // Reads the settings for the value of f0.b() from a0.h and copies field p into c_2
                // when settings exist. b_2 becomes true only once c_2 is non-null, so null
                // settings leave b_2 unchanged unless an earlier call stored c_2.
                if (enabled && !com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.integrity.b.class)) {
                    try {
                        com.facebook.appevents.integrity.b instance = com.facebook.appevents.integrity.b.a_2;
                        if (!com.facebook.internal.instrument.crashshield.a.b(instance)) {
                            try {
                                com.facebook.internal.a0 settingsInstance = com.facebook.internal.a0.a_2;
                                com.facebook.internal.y settings = com.facebook.internal.a0.h(com.facebook.f0.b(), false);
                                if (settings != null) {
                                    com.facebook.appevents.integrity.b.c_2 = settings.p;
                                }
                            } catch (Throwable th) {
                                com.facebook.internal.instrument.crashshield.a.a(instance, th);
                            }
                        }
                        if (com.facebook.appevents.integrity.b.c_2 != null) {
                            com.facebook.appevents.integrity.b.b_2 = true;
                        }
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.integrity.b.class, th);
                    }
                }
                return;
            case 21:
                if (enabled) {
                    boolean flag = com.facebook.appevents.cloudbridge.d.a_2;
                    com.facebook.t0 behavior = com.facebook.t0.APP_EVENTS;
                    try {
                        // keeps the checked JSONException handler valid
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Builds a GET request whose path y0 forms from "/cloudbridge_settings"
                        // and f0.b(), with callback c(0), and sends it through d(). A
                        // JSONException goes to M and is followed by the same f0.i call.
                        com.facebook.appevents.cloudbridge.c callback = new com.facebook.appevents.cloudbridge.c(0);
                        com.facebook.n0 request = new com.facebook.n0(null,
                                io.sentry.transport.b.y0("/cloudbridge_settings", com.facebook.f0.b()), null,
                                com.facebook.s0.GET, callback);
                        com.facebook.z logger = com.facebook.internal.f0.d;
                        com.facebook.f0.i(behavior);
                        request.d();
                    } catch (JSONException e) {
                        com.facebook.z logger = com.facebook.internal.f0.d;
                        com.google.android.play.core.appupdate.b.M(e);
                        com.facebook.f0.i(behavior);
                    }
                }
                return;
            case 22:
                {
                    String str = com.facebook.appevents.internal.b.a;
                    // Copies enabled into the atomic flag d.f in both directions, with each write
                    // behind the same guard as the other branches.
                    if (enabled) {
                        com.facebook.appevents.codeless.d instance = com.facebook.appevents.codeless.d.a_2;
                        if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.codeless.d.class)) {
                            try {
                                com.facebook.appevents.codeless.d.f.set(true);
                            } catch (Throwable th) {
                                com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.codeless.d.class, th);
                            }
                        }
                    } else {
                        com.facebook.appevents.codeless.d instance = com.facebook.appevents.codeless.d.a_2;
                        if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.codeless.d.class)) {
                            try {
                                com.facebook.appevents.codeless.d.f.set(false);
                            } catch (Throwable th) {
                                com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.codeless.d.class, th);
                            }
                        }
                    }
                    return;
                }
            case 23:
                if (enabled) {
                    // The lock on b_2 keeps two concurrent calls from both installing a handler.
                    // The first call wraps the current default uncaught-exception handler in a new
                    // a and makes it the default; later calls only log a warning, so the chain is
                    // not wrapped twice.
                    synchronized (com.facebook.internal.instrument.crashreport.a.b_2) {
                        com.facebook.f0 instance = com.facebook.f0.a_2;
                        if (com.facebook.a1.c()) {
                            com.facebook.internal.t0.j();
                        }
                        if (com.facebook.internal.instrument.crashreport.a.d != null) {
                            Log.w(com.facebook.internal.instrument.crashreport.a.c, "Already enabled!");
                        } else {
                            com.facebook.internal.instrument.crashreport.a.d = new com.facebook.internal.instrument.crashreport.a(Thread.getDefaultUncaughtExceptionHandler());
                            Thread.setDefaultUncaughtExceptionHandler(com.facebook.internal.instrument.crashreport.a.d);
                        }
                    }

                    com.facebook.internal.v featureInstance = com.facebook.internal.v.a;
                    // The crash-shield work runs only when v.c accepts the CrashShield feature.
                    // Stored reports are uploaded only when a1.c() is true and p0.Y() is false.
                    if (com.facebook.internal.v.c(com.facebook.internal.t.CrashShield)) {
                        com.evtetro.sdk.maps.g.b_2 = true;

                        if (com.facebook.a1.c() && !com.facebook.internal.p0.Y()) {
                            File[] listFiles;
                            File crashReportDirectory = ResultMappers.getReportDirectory();
                            // A missing directory and a failed listing both become an empty array.
                            // listFiles returns null on an I/O error, so without this the loop
                            // would throw.
                            if (crashReportDirectory == null) {
                                listFiles = new File[0];
                            } else {
                                listFiles = crashReportDirectory.listFiles(new com.facebook.internal.n0(2));
                                if (listFiles == null) {
                                    listFiles = new File[0];
                                }
                            }

                            ArrayList requests = new ArrayList<>();
                            for (File file : listFiles) {
                                com.facebook.internal.instrument.c report = new com.facebook.internal.instrument.c(file);
                                // Only reports whose b() returns true are sent. Each one becomes a
                                // separate request carrying the report text under "crash_shield",
                                // and its callback d(report, 3) receives that report.
                                if (report.b()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", report.toString());
                                        String graphValue = com.facebook.n0.j;
                                        // Builds the request path from f0.b(): a value of "123"
                                        // gives "123/instruments".
                                        String path = String.format("%s/instruments",
                                                Arrays.copyOf(new Object[] {com.facebook.f0.b()}, 1));
                                        requests.add(com.facebook.z.H(null, path, payload, new com.facebook.d(report, 3)));
                                    } catch (JSONException e) {
                                        // reports that cannot be serialized are skipped
                                    }
                                }
                            }

                            // All requests go out as one q0 batch, run through o0 on the f0.c()
                            // executor. With no valid report, nothing is sent.
                            if (!requests.isEmpty()) {
                                com.facebook.q0 requestBatch = new com.facebook.q0(requests);
                                String graphValue = com.facebook.n0.j;
                                com.google.android.play.core.appupdate.b.z(requestBatch);
                                new com.facebook.o0(requestBatch).executeOnExecutor(com.facebook.f0.c(), new Void[0]);
                            }
                        }

                        // Set after the upload is started, whether or not any report was found.
                        com.facebook.internal.instrument.crashshield.a.b_2 = true;
                    }

                    com.facebook.internal.v featureInstance2 = com.facebook.internal.v.a;
                    com.facebook.internal.v.c(com.facebook.internal.t.ThreadCheck);
                }
                return;
            case 24:
                if (enabled) {
                    com.facebook.f0 instance = com.facebook.f0.a_2;
                    if (com.facebook.a1.c() && !com.facebook.internal.p0.Y()) {
                        File[] listFiles;
                        File errorReportDirectory = ResultMappers.getReportDirectory();
                        if (errorReportDirectory == null) {
                            listFiles = new File[0];
                        } else {
                            listFiles = errorReportDirectory.listFiles(new com.facebook.internal.n0(4));
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                        }

                        ArrayList errorReports = new ArrayList<>();
                        for (File file : listFiles) {
                            com.facebook.internal.instrument.errorreport.a errorReport = new com.facebook.internal.instrument.errorreport.a(file);
                            // A report is kept only when both b_2 and c are non-null.
                            if (errorReport.b_2 != null && errorReport.c != null) {
                                errorReports.add(errorReport);
                            }
                        }

                        // The kept reports are sorted with comparator s1(5) before the list is
                        // trimmed, so the sort decides which reports make the cut.
                        kotlin.collections.o.Z(errorReports, new s1(5));

                        JSONArray errorReportsToUpload = new JSONArray();
                        // At most 1000 reports go into the upload array. With 1500 valid reports,
                        // indices 0 through 999 are sent.
                        for (; index < errorReports.size() && index < 1000; index++) {
                            errorReportsToUpload.put(errorReports.get(index));
                        }

                        // Sends the array under "error_reports". The callback receives the whole
                        // sorted list, including any reports past the first 1000.
                        ResultMappers.sendReports("error_reports", errorReportsToUpload,
                                new com.facebook.d(errorReports, 4));
                    }
                }
                return;
            default:
                // Reached by variant 25, by 13 and by any number with no case here.
                k(enabled);
                return;
        }
    }

    @Override
    public void d(j3 options) {
        // The options must be a SentryAndroidOptions, or the cast throws ClassCastException.
        SentryAndroidOptions it = (SentryAndroidOptions) options;
        int value = io.sentry.android.core.n0.b;
    }

    @Override
    public void a(Object listener) {
        // Variants 10 and 13 call b(false) on a j hint, and 11 and 12 call e(true) on a g hint.
        // Variant 6 resets an e0, and other variants do nothing. The listener's type must match
        // the variant or the cast throws.
        switch (a_2) {
            case 13:
            case 10:
                ((io.sentry.hints.j) listener).b(false);
                break;
            case 12:
            case 11:
                ((io.sentry.hints.g) listener).e(true);
                break;
            case 6:
                io.sentry.android.core.e0 semaphore = (io.sentry.android.core.e0) listener;
                Charset charset = io.sentry.s1.i;
                // A CountDownLatch cannot be reset, so a new one with count 1 replaces the old
                // one. Any await on it blocks until a single countDown, and both flags start false
                // again.
                semaphore.c = new CountDownLatch(1);
                semaphore.a = false;
                semaphore.b_2 = false;
                break;
        }
    }

    @Override
    public void e(Class type, Object value) {
    }

    @Override
    public void f(io.sentry.j0 scope) {
        switch (a_2) {
            // Variant 4 empties a z1. It clears a, d, e and f, then calls i() on state g and
            // passes g to every observer from k, so observers see the cleared state. Only after
            // that does it clear the other collections, call a() and clear q.
            case 4:
                io.sentry.z1 target = (io.sentry.z1) scope;
                target.a = null;
                target.d = null;
                target.e = null;
                target.f.clear();
                w3 state = target.g;
                state.i();
                for (final io.sentry.k0 observer : target.k.getScopeObservers()) {
                    observer.c(state);
                }
                target.h.clear();
                target.i.clear();
                target.j.clear();
                target.a();
                target.q.clear();
                break;
            default:
                // Every other variant wraps the scope in a crashlytics a built with the number 17
                // and passes it to the z1's c method.
                final int i = 17;
                com.google.firebase.crashlytics.internal.a callback = new com.google.firebase.crashlytics.internal.a(scope, i);
                ((io.sentry.z1) scope).c(callback);
                break;
        }
    }

    @Override
    public Object i() {
        return null;
    }

    @Override
    public Task then(Object configFetchHandler) {
        // Variant 0 passes the fetch response to FirebaseRemoteConfig.a, and every other variant
        // uses c. The argument must be a FetchResponse.
        switch (a_2) {
            case 0:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) configFetchHandler);
        }
        return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) configFetchHandler);
    }

    @Override
    public void b(Object listener, StorageTask.ProvideError error) {
        // Variant 2 delivers the event to an OnProgressListener and every other variant to an
        // OnPausedListener. The listener type must match or the cast throws.
        switch (a_2) {
            case 2:
                ((OnProgressListener) listener).onProgress(error);
                break;

            default:
                ((OnPausedListener) listener).onPaused(error);
                break;
        }
    }

    @Override
    public void c(Object activityResult) {
        com.facebook.o result = (com.facebook.o) activityResult;
        int i = LoginButton.w0;
    }

    @Override
    public Object get() {
        // Each call returns a new m0 rather than a shared one.
        return new okhttp3.m0();
    }

    @Override
    public void g(Exception error) {
    }

    public boolean j(androidx.camera.core.impl.o1 state) {
        // Variants 3 and 4 need only flag c, while all others need both d and c. For example, with
        // d false and c true, variant 3 returns true and variant 0 returns false.
        switch (a_2) {
            case 3:
            case 4:
                return state.c;
            default:
                return state.d && state.c;
        }
    }

    @Override
    public long getCurrentTimeMillis() {
        int value = io.sentry.android.core.a.h0;
        // Returns time since boot, not counting deep sleep, rather than wall-clock time. Values
        // are therefore comparable only within one boot.
        return SystemClock.uptimeMillis();
    }

    @Override
    public Object apply_2(Object rawDb) {
        SQLiteDatabase db = (SQLiteDatabase) rawDb;
        com.google.android.datatransport.b encoding = com.google.android.datatransport.runtime.scheduling.persistence.k.f;
        // Returns each transport context that has at least one stored event. DISTINCT with the
        // join e.context_id = t._id yields a context once however many events it has, and k.Y maps
        // each row through e(3) into the returned List.
        return (List) com.google.android.datatransport.runtime.scheduling.persistence.k.Y(
                db.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]),
                new com.google.android.datatransport.runtime.scheduling.persistence.e(3));
    }

    /**
     * Does nothing when enabled is false. The class lock serialises callers, and getAndSet(true)
     * returns false only for the first one, so the setup below runs at most once in the process.
     */
    private static void k(boolean enabled) {
        if (enabled) {
            AtomicBoolean started = com.facebook.internal.instrument.anrreport.c.a_2;
            Class<com.facebook.internal.instrument.anrreport.c> ownerClass = com.facebook.internal.instrument.anrreport.c.class;
            synchronized (ownerClass) {
                if (!com.facebook.internal.instrument.crashshield.a.b(ownerClass)) {
                    try {
                        // only the first call starts the watchdog
                        if (!com.facebook.internal.instrument.anrreport.c.a_2.getAndSet(true)) {
                            com.facebook.f0 instance = com.facebook.f0.a_2;
                            // c.a() runs only when a1.c() is true. The scheduling after it runs on
                            // the first call either way.
                            if (com.facebook.a1.c()) {
                                com.facebook.internal.instrument.anrreport.c.a();
                            }
                            int value = com.facebook.internal.instrument.anrreport.a.a_2;
                            if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.internal.instrument.anrreport.a.class)) {
                                try {
                                    // Runs a.d on executor a.b_2 with no initial delay and 500 ms
                                    // between the end of one run and the start of the next. A slow
                                    // run therefore pushes back later runs instead of overlapping
                                    // them.
                                    com.facebook.internal.instrument.anrreport.a.b_2.scheduleWithFixedDelay(
                                            com.facebook.internal.instrument.anrreport.a.d, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable th) {
                                    com.facebook.internal.instrument.crashshield.a.a(com.facebook.internal.instrument.anrreport.a.class, th);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.a.a(ownerClass, th);
                    }
                }
            }
        }
    }
}
