/*
 * Injects MessagingService's fields once, before the Firebase service's own onCreate runs. The
 * component manager is made lazily and shared by generatedComponent and hiltInject, which casts
 * the component to ServiceInjector and passes it this service.
 */
package in.fenteza.android.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MessagingService: its fields are injected from the service component when the
 * service is created.
 */
public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onCreate() {
        hiltInject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each making a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void hiltInject() {
        // The flag stops a second call from injecting again.
        if (!injected) {
            injected = true;
            ((ServiceInjector) this.generatedComponent()).injectMessagingService(UnsafeCasts.<MessagingService>unsafeCast(this));
        }
    }
}
