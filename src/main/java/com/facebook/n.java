/*
 * Holds a local broadcast manager and a j preference store passed in, plus a mutable field c and a
 * static n slot e.
 */
package com.facebook;

public final class n {
    public static final coil.request.o d = new coil.request.o(26, 0);
    public static n e;
    public i c;
    public final androidx.localbroadcastmanager.content.b a;
    public final j b;

    public n(androidx.localbroadcastmanager.content.b broadcastManager, j store) {
        this.a = broadcastManager;
        this.b = store;
    }
}
