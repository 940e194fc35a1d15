package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** The activity's component manager under the name the activities call. */
public final class b extends ActivityComponentManager {
  public b(Activity activity) {
    super(activity);
  }

  public Object b() {
    return generatedComponent();
  }
}
