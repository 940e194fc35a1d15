/*
 * Abstract holder for a heading row; HeadingBindingImpl reads its public HeadingItem, which may be
 * null.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

import in.fenteza.android.features.sell.presentation.form.HeadingItem;

public abstract class HeadingBinding extends androidx.databinding.i {

  public HeadingItem formItem;

  public HeadingBinding(View _root, Object component) {
    super(0, _root, component);
  }
}
