package androidx.hilt.work;

import android.app.Application;

/** The application that the graph's application-context module holds. */
public final class c {
  private c() {
  }

  public static Application a(dagger.hilt.android.internal.modules.a module) {
    return (Application) module.applicationContext;
  }
}
