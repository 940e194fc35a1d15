/*
 * Returns a brand-new RetainedLifecycleImpl on every get call, so no instance is cached or shared.
 */
package in.fenteza.android.application;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
