package com.evtetro.sdk.maps;

import android.widget.FrameLayout;

public abstract class MapView extends FrameLayout {
  /**
   * Enables or disables strict mode for map access.
   * @param enabled flag to indicate if strict ui access enabled
   */
  public static void setMapStrictModeEnabled(boolean enabled) {
    // Locking the class keeps this write ordered with other code that synchronizes on
    // MapStrictMode.class.
    synchronized (MapStrictMode.class) {
      MapStrictMode.strictModeEnabled = enabled;
    }
  }

  /**
   * Passes a null Context to FrameLayout.
   */
  protected MapView() {
    super(null);
  }
}
