/*
 * Caches the first value from a ServiceFactory delegate without locking, so concurrent first calls
 * may each invoke the delegate. provider() returns an existing SingleCheck or DoubleCheck
 * unchanged instead of wrapping it again.
 */
package dagger.internal;

import in.fenteza.android.application.ServiceFactory;

import javax.inject.Provider;

public final class SingleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider a;

    public SingleCheck(ServiceFactory serviceFactory) {
        this.a = serviceFactory;
    }

    public static Provider provider(ServiceFactory serviceFactory) {
        return (((Object) serviceFactory instanceof SingleCheck) || ((Object) serviceFactory instanceof DoubleCheck)) ? serviceFactory : new SingleCheck(serviceFactory);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Object obj = this.instance;
        if (obj == UNINITIALIZED) {
            Provider currentProvider = this.a;
            // The delegate is released once a value was stored.
            if (currentProvider == null) {
                // Another thread stored its value before clearing the delegate, so reading
                // instance again returns that stored value.
                return this.instance;
            }
            obj = currentProvider.get();
            this.instance = obj;
            this.a = null;
        }
        return obj;
    }
}
