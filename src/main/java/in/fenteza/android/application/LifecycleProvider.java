/*
 * Supplies a new RetainedLifecycleImpl on each get() call and caches nothing.
 */
package in.fenteza.android.application;

import javax.inject.Provider;

public final class LifecycleProvider implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
