/*
 * Wires a dependency graph of providers and also acts as a provider that delegates to a target.
 * The constructor taking a t1 builds every provider, each passed through j.b, and ends by setting
 * the target to the root provider. The no-argument constructor leaves the target empty so the
 * object can stand in for a provider that others need before it exists. Each placeholder's target
 * is checked to be unset before it is assigned, and zza throws IllegalStateException while the
 * target is still null.
 */
package com.google.android.play.core.assetpacks;

public final class c0 implements com.google.android.play.core.internal.k {
    /**
     * The provider that calls are delegated to: the root in a fully built graph, or the provider
     * assigned later in a placeholder.
     */
    public com.google.android.play.core.internal.k a_2;

    // Starts without a target; the target is assigned once the graph is wired.
    public c0() {
    }

    /**
     * Each provider is built after the providers it takes, except the two placeholders. These are
     * handed to earlier providers first and filled once managerProvider and rootStateProvider
     * exist.
     */
    public c0(t1 contextWrapper) {
        u1 contextSupplier = new u1(contextWrapper);
        com.google.android.play.core.internal.k contextComponentProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.o(contextSupplier, 3));
        com.google.android.play.core.internal.k storageProvider = com.google.android.play.core.internal.j.b(
                new r(contextSupplier, contextComponentProvider, 0));
        com.google.android.play.core.internal.k sharedInstanceProvider = com.google.android.play.core.internal.j.b(
                com.facebook.internal.o0.k);
        com.google.android.play.core.internal.k commonProvider = com.google.android.play.core.internal.j.b(
                com.google.android.gms.dynamite.e.d);
        com.google.android.play.core.internal.k mergedProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.f(storageProvider, contextComponentProvider, commonProvider, 2));
        com.google.android.play.core.internal.k contextStateProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.f(contextSupplier, sharedInstanceProvider, mergedProvider, 1));
        com.google.android.play.core.internal.k contextServiceProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.d(contextSupplier, 4));
        // Resolved later; it is needed by providers built before its target.
        c0 deferredStateProvider = new c0();
        com.google.android.play.core.internal.k auxiliaryInstanceProvider = com.google.android.play.core.internal.j.b(
                com.facebook.internal.security.b.b_2);
        com.google.android.play.core.internal.k sessionProvider = com.google.android.play.core.internal.j.b(
                new androidx.work.impl.model.h(storageProvider, deferredStateProvider, sharedInstanceProvider,
                        auxiliaryInstanceProvider, 10));
        // Second placeholder; processingProvider receives it before managerProvider exists.
        c0 deferredManagerProvider = new c0();
        com.google.android.play.core.internal.k processingProvider = com.google.android.play.core.internal.j.b(
                new f0(storageProvider, deferredStateProvider, deferredManagerProvider, sharedInstanceProvider,
                        mergedProvider, 0));
        com.google.android.play.core.internal.k storageDerivedProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.d(storageProvider, 3));
        com.google.android.play.core.internal.k storageViewProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.d(storageProvider, 2));
        com.google.android.play.core.internal.k coordinatorProvider = com.google.android.play.core.internal.j.b(
                new y0(storageProvider, deferredStateProvider, sessionProvider, auxiliaryInstanceProvider,
                        sharedInstanceProvider, commonProvider, mergedProvider, 1));
        com.google.android.play.core.internal.k lazyStateProvider = com.google.android.play.core.internal.j.b(
                new r(storageProvider, deferredStateProvider, 1));
        com.google.android.play.core.internal.k secondaryProcessingProvider = com.google.android.play.core.internal.j.b(
                new f0(storageProvider, deferredStateProvider, sessionProvider, auxiliaryInstanceProvider,
                        sharedInstanceProvider, 1));
        com.google.android.play.core.internal.k lazyDelegateProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.o(deferredStateProvider, 1));
        com.google.android.play.core.internal.k workerProvider = com.google.android.play.core.internal.j.b(
                new a0(sessionProvider, storageProvider, lazyDelegateProvider, commonProvider, 1));
        com.google.android.play.core.internal.k dispatcherProvider = com.google.android.play.core.internal.j.b(
                new o(sessionProvider, deferredStateProvider, processingProvider, storageDerivedProvider,
                        storageViewProvider, coordinatorProvider, lazyStateProvider, secondaryProcessingProvider,
                        workerProvider, 1));
        com.google.android.play.core.internal.k extraInstanceProvider = com.google.android.play.core.internal.j.b(
                com.facebook.internal.l.e_2);
        com.google.android.play.core.internal.k lastInstanceProvider = com.google.android.play.core.internal.j.b(
                com.google.android.gms.common.wrappers.a.k_2);
        com.google.android.play.core.internal.k managerProvider = com.google.android.play.core.internal.j.b(
                new o(contextSupplier, sessionProvider, dispatcherProvider, deferredStateProvider,
                        sharedInstanceProvider, extraInstanceProvider, auxiliaryInstanceProvider,
                        lastInstanceProvider, mergedProvider, 0));
        // Throws if the placeholder was already filled, so its target can be assigned at most
        // once.
        if (deferredManagerProvider.a_2 != null) {
            throw new IllegalStateException();
        }
        // From here on, zza on the placeholder reaches managerProvider instead of throwing.
        deferredManagerProvider.a_2 = managerProvider;
        com.google.android.play.core.internal.k contextCoordinatorProvider = com.google.android.play.core.internal.j.b(
                new y0(contextServiceProvider, deferredManagerProvider, sharedInstanceProvider, contextSupplier,
                        contextComponentProvider, auxiliaryInstanceProvider, mergedProvider, 0));
        com.google.android.play.core.internal.k rootStateProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.f(contextSupplier, contextStateProvider,
                        contextCoordinatorProvider, 3));
        if (deferredStateProvider.a_2 != null) {
            throw new IllegalStateException();
        }
        // rootStateProvider depends through contextCoordinatorProvider and deferredManagerProvider
        // on managerProvider, which itself holds this placeholder, so the cycle can only be closed
        // here.
        deferredStateProvider.a_2 = rootStateProvider;
        com.google.android.play.core.internal.k contextSettingsProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.d(contextSupplier, 5));
        com.google.android.play.core.internal.k serviceStateProvider = com.google.android.play.core.internal.j.b(
                new androidx.camera.core.imagecapture.k(storageProvider, deferredStateProvider, deferredManagerProvider,
                        contextSettingsProvider, sessionProvider, sharedInstanceProvider, extraInstanceProvider,
                        auxiliaryInstanceProvider, commonProvider, mergedProvider));
        com.google.android.play.core.internal.j.b(
                new in.fenteza.android.IndexedFactory(24, serviceStateProvider, contextSupplier));
        com.google.android.play.core.internal.k contextHandlerProvider = com.google.android.play.core.internal.j.b(
                new com.google.android.play.core.appupdate.o(contextSupplier, 2));
        // The root is a variant-0 a0, so zza on this graph yields an m. storageProvider must yield
        // a q and serviceStateProvider a q1, or the casts in a0 throw.
        this.a_2 = com.google.android.play.core.internal.j.b(
                new a0(contextSupplier, storageProvider, serviceStateProvider, contextHandlerProvider, 0));
    }

    @Override
    public Object zza() {
        com.google.android.play.core.internal.k target = this.a_2;
        if (target == null) {
            throw new IllegalStateException();
        }
        return target.zza();
    }
}
