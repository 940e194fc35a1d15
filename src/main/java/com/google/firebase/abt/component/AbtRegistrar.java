/*
 * Declares the component that builds AbtComponent for the Firebase component runtime.
 * getComponents declares that it needs a Context and, optionally, an AnalyticsConnector provider.
 * Its factory pulls both from the container and passes them to the AbtComponent constructor. A
 * library-version component under the same name is published alongside it.
 */
package com.google.firebase.abt.component;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Arrays;
import java.util.List;

/**
 * Registers Firebase A/B Testing components.
 */
@Keep
public class AbtRegistrar implements ComponentRegistrar {
  private static final String LIBRARY_NAME = "fire-abt";

  /**
   * Public entry to the factory logic, called by the shared factory class in this package for
   * index 0.
   */
  public static AbtComponent a(ComponentContainer container) {
    return _lambda$getComponents$0(container);
  }

  private static AbtComponent _lambda$getComponents$0(ComponentContainer container) {
    Context appContext = container.get(Context.class);
    // A provider is fetched rather than an instance because the dependency is declared as an
    // optional provider.
    Provider<AnalyticsConnector> analyticsConnector = container.getProvider(AnalyticsConnector.class);

    return new AbtComponent(appContext, analyticsConnector);
  }

  @Override
  public List<Component<?>> getComponents() {
    return Arrays.asList(Component.builder(AbtComponent.class, new Class[0])
                    .name(LIBRARY_NAME)
                    .add(Dependency.required(Context.class))
                    .add(Dependency.optionalProvider(AnalyticsConnector.class))
                    .factory(container -> _lambda$getComponents$0(container))
                    .build(),
            LibraryVersionComponent.create(LIBRARY_NAME, "21.1.1"));
  }
}
