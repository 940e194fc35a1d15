// Library kinds of the merged Runnable com.google.firebase.crashlytics.internal.common.n: Crashlytics
// initialisation, Firebase Storage requests, map snapshots and coroutine dispatch, under R8 names. No
// code of this app builds them, so they stay out of the build (README); n.java holds the push
// notification event record (kind 4) the app builds.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.internal.Util;
import com.google.firebase.storage.network.NetworkRequest;
import com.evtetro.sdk.maps.snapshotter.MapSnapshotter;

import io.sentry.e1;

/** Runs one of several actions, chosen by a kind index, on the two objects it holds. */
public final class n implements Runnable {
    /**
     * Not final because the kind-7 loop replaces it with each next task, so a resubmitted instance
     * resumes from that task.
     */
    public Object b_2;
    public final Object c;
    public final int a_2;

    public n(int i, Object target, Object argument) {
        this.a_2 = i;
        this.c = target;
        this.b_2 = argument;
    }

    /**
     * Sets the same fields as the other constructor, with argument and target swapped in the
     * parameter order.
     */
    public n(Object argument, Object target, int i) {
        this.a_2 = i;
        this.b_2 = argument;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a_2;
        Object target = this.c;
        Object argument = this.b_2;
        // Target and argument types depend on the kind, and a mismatch fails with
        // ClassCastException only when run.
        switch (i) {
            case 0:
                ((CrashlyticsCore) target).doBackgroundInitialization((SettingsProvider) argument);
                return;
            case 1:
                NetworkRequest networkRequest = (NetworkRequest) argument;
                UploadTask uploadTask = (UploadTask) target;
                // Both tokens are read when this runs, not when it is built.
                networkRequest.performRequest(Util.getCurrentAuthToken(uploadTask.mAuthProvider), Util.getCurrentAppCheckToken(uploadTask.mAppCheckProvider), uploadTask.mStorageRef.getApp().getApplicationContext());
                return;
            case 2:
                ((MapSnapshotter) target).getClass();
                return;
            case 3:
                ((MapSnapshotter) target).getClass();
                return;
            case 5:
                ((kotlinx.coroutines.h) target).h((kotlinx.coroutines.u) argument);
                return;
            case 6:
                ((kotlinx.coroutines.h) argument).h((kotlinx.coroutines.android.d) target);
                return;
            case 7:
                // Runs queued tasks; after 16 in a row, hands itself back to the dispatcher if it asks for it.
                int runCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.b_2).run();
                    } catch (Throwable th) {
                        // A failing task is reported, and the loop moves on to the next one.
                        ResultMappers.handleException(kotlin.coroutines.k.a, th);
                    }
                    kotlinx.coroutines.internal.h owner = (kotlinx.coroutines.internal.h) target;
                    kotlinx.coroutines.internal.h.h.getClass();
                    Runnable nextTask = owner.v0();
                    if (nextTask != null) {
                        this.b_2 = nextTask;
                        runCount++;
                        // runCount is never reset, so past 16 the dispatcher is asked again after
                        // every task.
                        if (runCount < 16) {
                            continue;
                        } else {
                            kotlinx.coroutines.u dispatcher = owner.c;
                            if (dispatcher.u0()) {
                                dispatcher.t0(owner, this);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                }
            default:
                com.facebook.appevents.ml.f.y((kotlin.coroutines.f) argument).resumeWith(ResultMappers.createFailure((Exception) target));
                return;
        }
    }
}
