/*
 * Answers one of two marker questions for a CrashlyticsCore as a Boolean, chosen by the kind index
 * a. Kind 0 removes the initialization marker file and reports whether that worked; any other kind
 * reports whether a previous crash is known, from the crash marker file or from stored crash data
 * for the current session.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.Logger;

import java.util.concurrent.Callable;

public final class o implements Callable {
    public final int a;
    public final CrashlyticsCore b;

    public o(CrashlyticsCore crashlyticsCore, int i) {
        this.a = i;
        this.b = crashlyticsCore;
    }

    public final Boolean a() {
        int i = this.a;
        CrashlyticsCore crashlyticsCore = this.b;
        switch (i) {
            case 0:
                try {
                    p marker = crashlyticsCore.initializationMarker;
                    // delete() also returns false when the file is already absent, so a missing
                    // marker yields FALSE plus the warning.
                    boolean deleted = marker.b.getCommonFile(marker.a).delete();
                    if (!deleted) {
                        Logger.getLogger().w("Initialization marker file was not properly removed.");
                    }
                    return Boolean.valueOf(deleted);
                } catch (Exception e) {
                    Logger.getLogger().e("Problem encountered deleting Crashlytics initialization marker.", e);
                    return Boolean.FALSE;
                }
            default:
                l controller = crashlyticsCore.controller;
                p marker = controller.c;
                boolean hasCrash;
                // An existing crash marker wins and is removed, so a repeat call only reports a
                // crash if session data also shows one.
                if (!marker.b.getCommonFile(marker.a).exists()) {
                    // A null session id from f() gives false without the per-session check.
                    String sessionId = controller.f();
                    hasCrash = sessionId != null && controller.j.hasCrashDataForSession(sessionId);
                } else {
                    Logger.getLogger().v("Found previous crash marker.");
                    marker.b.getCommonFile(marker.a).delete();
                    hasCrash = true;
                }
                return hasCrash;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.a;
        switch (i) {
            // Both branches do nothing, because a() makes the kind choice itself.
            case 0:
                break;
            default:
                break;
        }
        return a();
    }
}
