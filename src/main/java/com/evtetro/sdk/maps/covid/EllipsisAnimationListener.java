/*
 * After an animation ends, sets the sub-subtitle of the given SafetyStripView to a single line
 * truncated with an ellipsis at the end. Both switch branches do the same thing, so every mode
 * value gives the same result.
 */
package com.evtetro.sdk.maps.covid;

import android.text.TextUtils;
import android.view.animation.Animation;

public final class EllipsisAnimationListener implements Animation.AnimationListener {

  public final
  SafetyStripView view;
  public final int mode;

  public EllipsisAnimationListener(SafetyStripView view, int mode) {
    this.mode = mode;
    this.view = view;

  }

  /**
   * Starting an animation leaves the text as it is, and only the end changes it.
   */
  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {

    switch (mode) {
      case 0:
        view.covidStripSubSubtitle.setEllipsize(TextUtils.TruncateAt.END);
        view.covidStripSubSubtitle.setMaxLines(1);
        break;
      default:
        view.covidStripSubSubtitle.setEllipsize(TextUtils.TruncateAt.END);
        view.covidStripSubSubtitle.setMaxLines(1);
        break;
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
    // left empty
  }

}
