/*
 * Runs one of two deferred tasks chosen by the constructor used: kind 0 stores a new user id on a
 * session and saves it, optionally marking session end and start; other kinds send a user property
 * through a remote interface or log its discard.
 */
package com.amplitude.api;

import com.google.android.gms.measurement.internal.p2;
import com.google.android.gms.measurement.internal.p5;
import com.google.android.gms.measurement.internal.q3;
import com.google.android.gms.measurement.internal.u5;
import com.google.android.gms.measurement.internal.w2;
import com.google.android.gms.measurement.internal.z4;

/**
 * Runnable shared by two tasks: kind 0 changes the user id (optionally starting a new session),
 * kind 1 sends a user property to the measurement service.
 */
public final class h implements Runnable {
    /**
     * Kind 0 comes from the first constructor, 1 from the second; run treats any nonzero value
     * alike.
     */
    public final int a;
    public final Object c_2;
    /**
     * Owner object for kind 0; for kind 1, metadata passed on unless b is set.
     */
    public final Object d;
    public final Object e;
    public final boolean b;

    public h(i owner, i session, String userId) {
        this.a = 0;
        this.d = owner;
        this.c_2 = session;
        this.b = false;
        this.e = userId;
    }

    public h(final z4 value,
             final u5 payload,
             final boolean sessionStart,
             final p5 owner) {
        this.a = 1;
        this.e = value;
        this.c_2 = payload;
        this.b = sessionStart;
        this.d = owner;
    }

    @Override
    public final void run() {
        final int kind = this.a;
        final Object value = this.e;
        final Object owner = this.d;
        final boolean sessionStart = this.b;
        final Object payload = this.c_2;
        switch (kind) {
            default: {
                final z4 service = (z4) value;
                final p2 remote = service.d;
                // Without a remote interface the property is logged as discarded and not sent.
                if (remote == null) {
                    final w2 log = ((q3) service.a_2).X;
                    q3.k(log);
                    log.f.a("Discarding data. Failed to set user property");
                    return;
                }
                final u5 userProperty = (u5) payload;
                com.bumptech.glide.c.m(userProperty);
                p5 metadata;
                if (sessionStart) {
                    metadata = null;
                } else {
                    metadata = (p5) owner;
                }
                service.q(remote, metadata, userProperty);
                service.x();
                return;
            }
            case 0: {
                final i session = (i) payload;
                // Stops without changes when the check on the session's d field returns true.
                if (com.facebook.appevents.codeless.i.k(session.d)) {
                    return;
                }
                // The end event precedes the id change and needs the owner's D flag.
                if (sessionStart && ((i) owner).D) {
                    ((i) owner).n("session_end");
                }
                // The id is stored on the session and saved under user_id.
                session.f = (String) value;
                ((i) owner).c.F0("user_id", session.f);
                if (sessionStart) {
                    // One timestamp becomes both n_2 and s, is saved as previous_session_id, then
                    // passed to k.
                    final long currentTimeMillis = System.currentTimeMillis();
                    ((i) owner).n_2 = currentTimeMillis;
                    ((i) owner).s = currentTimeMillis;
                    ((i) owner).c.E0("previous_session_id", ((i) owner).n_2);
                    ((i) owner).k(((i) owner).n_2);
                    if (((i) owner).D) {
                        ((i) owner).n("session_start");
                    }
                }
            }
        }
    }
}
