package dagger.internal;

import javax.inject.Provider;

public final class a implements Provider {
    /**
     * Unresolved sentinel, compared by identity, so a null result still counts as resolved.
     */
    public static final Object c = new Object();
    public volatile Object b = c;
    public volatile Provider a;

    public a(Provider delegate) {
        this.a = delegate;
    }

    public static Provider a(Provider delegate) {
        delegate.getClass();
        // Providers that already lock are returned as they are and never wrapped twice.
        return delegate instanceof a ? delegate : new a(delegate);
    }

    // Double-checked locking: the delegate runs at most once and is released afterwards.
    @Override
    public final Object get() {
        Object result = this.b;
        Object unResolved = c;
        if (result == unResolved) {
            synchronized (this) {
                result = this.b;
                if (result == unResolved) {
                    // Monitors are reentrant, so a delegate that calls back into get reaches this
                    // line again.
                    result = this.a.get();
                    Object currentInstance = this.b;
                    // If such a nested call stored a different value, that signals a dependency
                    // cycle.
                    if (currentInstance != unResolved && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.b = result;
                    this.a = null;
                }
            }
        }
        return result;
    }
}
