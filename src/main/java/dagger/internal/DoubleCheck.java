/*
 * Memoizes a provider so that its delegate is called at most once across threads. It uses
 * double-checked locking on the volatile instance field, compared against a unique sentinel
 * object. Callers wrap a delegate with provider() and may call get() any number of times.
 */
package dagger.internal;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    /**
     * Holds the delegate until the first value is stored; clearing it afterwards lets the delegate
     * be garbage collected if nothing else refers to it.
     */
    public volatile Provider a;

    public DoubleCheck(Provider delegate) {
        this.a = delegate;
    }

    public static Provider provider(Provider delegate) {
        // Throws NullPointerException on a null delegate before any wrapping.
        delegate.getClass();
        // An existing DoubleCheck is returned unchanged instead of being wrapped twice.
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck(delegate);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Object obj = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (obj == uninitialized) {
            synchronized (this) {
                obj = this.instance;
                if (obj == uninitialized) {
                    Provider currentProvider = this.a;
                    obj = currentProvider.get();
                    Object current = this.instance;
                    // The delegate can re-enter get() on the same thread, since the lock is
                    // reentrant, and store a value. A different result there means the binding
                    // produced two instances.
                    if (current != uninitialized && current != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    this.a = null;
                }
            }
        }
        return obj;
    }
}
