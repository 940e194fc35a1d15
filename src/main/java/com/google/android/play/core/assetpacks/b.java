/*
 * Task that makes one of two remote calls through the service held by k, selected by operation.
 * Operation 0 sends a cancel request for a list of module names, and any other value sends a sync
 * request built from a map by k.j. Each call writes the package name, its arguments and a callback
 * binder built around the task into a Parcel in a fixed order, then issues it through the proxy
 * with a numeric code. On a RemoteException the cancel path only logs, while the sync path also
 * hands the error to the task.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class b extends com.google.android.play.core.internal.a {
    public final int b;
    public final k d;
    public final Object e;
    public final com.google.android.play.core.tasks.f c;

    public b(k service, com.google.android.play.core.tasks.f baseTask, Object argument,
            com.google.android.play.core.tasks.f task, int operation) {
        super(baseTask);
        this.b = operation;
        this.d = service;
        this.e = argument;
        this.c = task;
    }

    @Override
    public final void a() {
        int operation = this.b;
        com.google.android.play.core.tasks.f task = this.c;
        Object argument = this.e;
        k service = this.d;
        switch (operation) {
            case 0:
                List list = (List) argument;
                // Each name becomes its own Bundle under module_name, because the list is written
                // as typed Bundles.
                ArrayList arrayList = new ArrayList(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("module_name", (String) it.next());
                    arrayList.add(bundle);
                }
                try {
                    com.google.android.play.core.internal.v remote = (com.google.android.play.core.internal.v) service.d_2.n;
                    String packageName = service.a;
                    Bundle options = k.g();
                    h callback = new h(service, task, 0);
                    com.google.android.play.core.internal.l proxy = (com.google.android.play.core.internal.t) remote;
                    Parcel parcel = proxy.b();
                    parcel.writeString(packageName);
                    parcel.writeTypedList(arrayList);
                    int marker = com.google.android.play.core.internal.n.a;
                    // The 1 written before a Bundle is the AIDL marker for a non-null parcelable;
                    // the order of writes must match what the remote side reads.
                    parcel.writeInt(1);
                    options.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callback);
                    // Code 14 selects the remote method, so changing it or the write order breaks
                    // the call.
                    proxy.c(14, parcel);
                    return;
                } catch (RemoteException e) {
                    // The task is not failed here; only a log entry is made.
                    k.g.g("cancelDownloads(%s)", e, list);
                    return;
                }
            default:
                try {
                    com.google.android.play.core.internal.v remote = (com.google.android.play.core.internal.v) service.d_2.n;
                    String packageName = service.a;
                    Bundle bundle = k.j((Map) argument);
                    i callback = new i(service, task, 0);
                    com.google.android.play.core.internal.l proxy = (com.google.android.play.core.internal.t) remote;
                    Parcel parcel = proxy.b();
                    parcel.writeString(packageName);
                    int marker = com.google.android.play.core.internal.n.a;
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callback);
                    proxy.c(5, parcel);
                    return;
                } catch (RemoteException e2) {
                    k.g.g("syncPacks", e2);
                    // The RemoteException reaches the task wrapped in a RuntimeException.
                    task.b(new RuntimeException(e2));
                    return;
                }
        }
    }
}
