/*
 * Hands component creation to one of several registrar factory methods, chosen by an integer fixed
 * at construction, so one ComponentFactory class can serve many registrations. Each create call
 * reads the index, passes the container to the matching static method and returns that method's
 * result unchanged.
 */
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * Component factory shared by several registrars; the index picks which factory method runs.
 */
public final  class a implements ComponentFactory{
    /**
     * Selects the branch in create; it is set once in the constructor and never changes.
     */
    public final int a;

    public a(int i) {
        this.a = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Indexes 0 to 10 map to explicit cases; for example new a(3) calls ExecutorsRegistrar.f.
        switch (this.a) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.h(componentContainer);
            case 2:
                return ExecutorsRegistrar.a(componentContainer);
            case 3:
                return ExecutorsRegistrar.f(componentContainer);
            case 4:
                return ExecutorsRegistrar.e(componentContainer);
            case 5:
                return TransportRegistrar.a(componentContainer);
            case 6:
                return FirebaseDynamicLinkRegistrar.a(componentContainer);
            case 7:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 8:
                return FirebaseMessagingRegistrar.a(componentContainer);
            case 9:
                return FirebasePerfRegistrar.a(componentContainer);
            case 10:
                return DefaultUserAgentPublisher.a(componentContainer);
            // Every index not listed, including negatives and values above 10, falls through to
            // the sessions factory rather than failing.
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }
}
