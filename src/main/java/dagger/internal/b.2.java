package dagger.internal;

import in.fenteza.android.application.SwitchingProvider;

import javax.inject.Provider;

public final class b implements Provider {
    public static final Object c = new Object();
    public volatile Provider a;
    public volatile Object b = c;

    public b(SwitchingProvider delegate) {
        this.a = delegate;
    }

    public static Provider a(SwitchingProvider delegate) {
        // Providers that already cache, of either kind, are returned unwrapped.
        return (((Object) delegate instanceof b) || ((Object) delegate instanceof a)) ? delegate : new b(delegate);
    }

    // Caches the first result without locking.
    @Override
    public final Object get() {
        Object cached = this.b;
        if (cached != c) {
            return cached;
        }
        Provider providerRef = this.a;
        // A null delegate means another call has already stored the value.
        if (providerRef == null) {
            return this.b;
        }
        // Without a lock, concurrent first calls may each run the delegate, and the last write
        // wins.
        Object created = providerRef.get();
        this.b = created;
        this.a = null;
        return created;
    }
}
