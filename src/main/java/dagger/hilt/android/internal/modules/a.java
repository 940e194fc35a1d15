/*
 * Keeps the given application, itself a Context, in a public final field read as the application
 * context.
 */
package dagger.hilt.android.internal.modules;

import android.content.Context;

import in.fenteza.android.application.HiltFentezaApplication;

/** Holds the application context. */
public final class a {
  public final Context applicationContext;

  public a(HiltFentezaApplication application) {
    this.applicationContext = application;
  }
}
