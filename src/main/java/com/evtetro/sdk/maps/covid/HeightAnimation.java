/*
 * Animates a view's layout height from the interpolated time, growing it from 0 toward startHeight
 * in mode 0 and shrinking it from startHeight toward 0 in any other mode. When the expansion ends,
 * the height becomes WRAP_CONTENT. When the collapse ends, the view is hidden with GONE.
 */
package com.evtetro.sdk.maps.covid;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {

  public final
  View view;
  public final int startHeight;
  public final int mode;

  public HeightAnimation(View view, int startHeight, int mode) {
    this.mode = mode;
    this.view = view;
    this.startHeight = startHeight;
  }

  @Override
  public final void applyTransformation(float interpolatedTime, Transformation t) {

    // mode 0 expands the view, any other mode collapses it
    switch (mode) {
      case 0:
        // With startHeight 200 and a time of 0.5, the height is 100. At a time of exactly 1 it
        // switches to WRAP_CONTENT, so the view settles at its own content height instead of a
        // fixed 200.
        view.getLayoutParams().height = (interpolatedTime == 1) ? ViewGroup.LayoutParams.WRAP_CONTENT
          : (int) ((startHeight) * (interpolatedTime));
        // Changing the layout params alone has no effect until a new layout pass is requested.
        view.requestLayout();
        break;
      default:
        if (interpolatedTime == 1) {
          view.setVisibility(View.GONE);
        } else {
          // With startHeight 200 and a time of 0.25, the height is 200 - 50 = 150.
          view.getLayoutParams().height = startHeight - (int) ((startHeight) * (interpolatedTime));
          view.requestLayout();
        }
        break;
    }

  }

  @Override
  public final boolean willChangeBounds() {
    // Returning true tells the animation framework that this animation resizes the view.
    return true;
  }

}
