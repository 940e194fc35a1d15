package com.evtetro.sdk.maps.covid;

import retrofit2.f;
import retrofit2.q0;

/**
 * Applies the outcome of the zone lookup to a SafetyStripView. When a result arrives, it shows the
 * strip and marks it danger or safe depending on isInsideContainmentZone. When the call fails, it
 * prints the error and hides the strip.
 */
public final class ZoneInfoCallback implements f {

  public final SafetyStripView view;

  public ZoneInfoCallback(SafetyStripView view) {
    this.view = view;
  }

  @Override
  public final void d(retrofit2.c call, q0 response) {
    // When this flag is false, the view is left untouched.
    if(!response.a.l0) {
      return;
    }
    Object zoneInfo = response.b;
    // A response with no body also leaves the view unchanged.
    if (zoneInfo != null) {
      view.showHide(true);
      view.setSafetyStatus(((ZoneInfo) zoneInfo).isInsideContainmentZone() ? view.STATUS_DANGER : view.STATUS_SAFE,
        (ZoneInfo) zoneInfo);
    }
  }

  @Override
  public final void e(retrofit2.c call, Throwable throwable) {
    throwable.printStackTrace();
    view.showHide(false);
  }

}
