/*
 * Task that sends one of two remote requests about a single chunk. The chunk is identified by
 * session id, module name, slice id and chunk number, which are packed into a Bundle under fixed
 * keys. Operation 0 issues code 6 with an h callback of kind 2, and any other value issues code 11
 * with kind 1. Both paths write the package name, the chunk Bundle, an options Bundle from k.g and
 * the callback, in that order. On a RemoteException the first path only logs, while the second
 * also hands the error to the task.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class c extends com.google.android.play.core.internal.a {
    public final int b;
    public final int f;
    public final String d;
    public final String e;
    public final k h;
    public final int c;
    public final com.google.android.play.core.tasks.f g;

    public c(k service, com.google.android.play.core.tasks.f baseTask, int sessionId, String moduleName, String sliceId,
            int chunkNumber, com.google.android.play.core.tasks.f task, int operation) {
        super(baseTask);
        this.b = operation;
        this.h = service;
        this.c = sessionId;
        this.d = moduleName;
        this.e = sliceId;
        this.f = chunkNumber;
        this.g = task;
    }

    @Override
    public final void a() {
        int operation = this.b;
        com.google.android.play.core.tasks.f task = this.g;
        int chunkNumber = this.f;
        String sliceId = this.e;
        String moduleName = this.d;
        int sessionId = this.c;
        k service = this.h;
        switch (operation) {
            case 0:
                try {
                    com.google.android.play.core.internal.v remote = (com.google.android.play.core.internal.v) service.d_2.n;
                    String packageName = service.a;
                    // The key names must match what the remote side reads; both branches use the
                    // same four keys.
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", sessionId);
                    bundle.putString("module_name", moduleName);
                    bundle.putString("slice_id", sliceId);
                    bundle.putInt("chunk_number", chunkNumber);
                    Bundle options = k.g();
                    h callback = new h(service, task, 2);
                    com.google.android.play.core.internal.l proxy = (com.google.android.play.core.internal.t) remote;
                    Parcel parcel = proxy.b();
                    parcel.writeString(packageName);
                    int marker = com.google.android.play.core.internal.n.a;
                    // Each Bundle is preceded by 1, the non-null marker read on the other side
                    // before unparcelling.
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    parcel.writeInt(1);
                    options.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callback);
                    // Code 6 selects the remote method; it and the write order must stay in step
                    // with the remote interface.
                    proxy.c(6, parcel);
                    return;
                } catch (RemoteException e2) {
                    // The task is not failed here; only the exception is logged.
                    k.g.g("notifyChunkTransferred", e2);
                    return;
                }
            default:
                try {
                    com.google.android.play.core.internal.v remote2 = (com.google.android.play.core.internal.v) service.d_2.n;
                    String packageName2 = service.a;
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("session_id", sessionId);
                    bundle2.putString("module_name", moduleName);
                    bundle2.putString("slice_id", sliceId);
                    bundle2.putInt("chunk_number", chunkNumber);
                    Bundle options2 = k.g();
                    // Kind 1 of h differs from kind 2 in the other branch, so the two requests are
                    // answered through different callback paths.
                    h callback2 = new h(service, task, 1);
                    com.google.android.play.core.internal.l proxy2 = (com.google.android.play.core.internal.t) remote2;
                    Parcel parcel2 = proxy2.b();
                    parcel2.writeString(packageName2);
                    int marker2 = com.google.android.play.core.internal.n.a;
                    parcel2.writeInt(1);
                    bundle2.writeToParcel(parcel2, 0);
                    parcel2.writeInt(1);
                    options2.writeToParcel(parcel2, 0);
                    parcel2.writeStrongBinder(callback2);
                    proxy2.c(11, parcel2);
                    return;
                } catch (RemoteException e) {
                    // Logs with f and passes only the four identifiers, not the exception itself.
                    k.g.f("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId, Integer.valueOf(chunkNumber), Integer.valueOf(sessionId));
                    // The exception reaches the task wrapped in a RuntimeException.
                    task.b(new RuntimeException(e));
                    return;
                }
        }
    }
}
