/*
 * Writes a HeadingItem's text resource, style and emphasis into one TextView. Nothing is observed,
 * since n() always returns false. So g() redoes the text only when k() or the initial all-set
 * flags mark it dirty.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.fenteza.android.R;
import in.fenteza.android.features.sell.presentation.form.HeadingItem;

public final class HeadingBindingImpl extends HeadingBinding {

  public long mDirtyFlags = -1L;

  public final TextView headingText;

  public HeadingBindingImpl(View root) {
    this(root, androidx.databinding.i.m(root, 2, null, null));
  }

  private HeadingBindingImpl(View root, Object[] bindings) {
    super(root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.headingText = (TextView) bindings[1];
    this.headingText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override public final void g() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so flags set during the rebuild survive to
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeadingItem formItem = this.formItem;

    // Mask 3 covers the two low bits. k() leaves 2 set, so 2 & 3 = 2 and the heading is rewritten.
    long flag_formItem0 = dirtyFlags & 3L;
    boolean formItemEmphasized = false;
    int formItemTextStyle = 0;
    int formItemTextRes = 0;
    if(flag_formItem0 != 0) {
        // With a null item, resource id 0, style 0 and false are passed on.
        if (formItem != null) {
          formItemEmphasized = formItem.emphasized;
          formItemTextStyle = formItem.textStyle;
          formItemTextRes = formItem.textRes;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        this.headingText.setText(formItemTextRes);
        com.google.firebase.crashlytics.internal.metadata.c.i(this.headingText, formItemTextStyle);
        com.google.firebase.crashlytics.internal.metadata.c.l(this.headingText, formItemEmphasized);
    }
  }

  @Override public final boolean j() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override public final void k() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    p();
  }

  @Override public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
