package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import in.fenteza.android.sherlock.data.local.LocalEvent;
import in.fenteza.android.sherlock.data.mappers.ResultMappers;
import in.fenteza.android.sherlock.data.models.events.RemoteEvent;
import in.fenteza.android.sherlock.domain.usecases.RecordEventUseCase;

import timber.log.Timber;

/** Runs one of several actions, chosen by a kind index, on the two objects it holds. The app builds
 * kind 4; the library kinds are kept in n.library.java. */
public final class n implements Runnable {
    /**
     * Not final because the library kind-7 loop replaces it with each next task, so a resubmitted
     * instance resumes from that task.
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
        // ClassCastException only when run. The library kinds of this group (n.library.java) are not
        // part of this build.
        switch (i) {
            case 4:
                try {
                    // A null event or null payload is only logged, and nothing is saved.
                    if (((RemoteEvent) argument) != null && ((RemoteEvent) argument).payload != null) {
                        LocalEvent localEvent = ResultMappers.toLocalEvent((RemoteEvent) argument);
                        ((RecordEventUseCase) target).saveEvent(localEvent);
                        Log.i("SHERLOCK_TAG", "New event received by sherlock analytics ");
                        Timber.tag("SHERLOCK_TAG").d("%s", localEvent.eventName);
                        ((RecordEventUseCase) target).processEvents();
                    } else {
                        Timber.tag("SHERLOCK_TAG").d("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("SHERLOCK_TAG", e.toString());
                }
                return;
        }
    }
}
