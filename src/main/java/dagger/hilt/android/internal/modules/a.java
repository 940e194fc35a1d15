package dagger.hilt.android.internal.modules;

import android.content.Context;

import in.fenteza.android.application.HiltApplication;

/** Holds the application context. */
public final class a {
  /**
   * Set once from the application, passed in and held as a Context.
   */
  public final Context a;

  public a(HiltApplication application) {
    this.a = application;
  }
}
