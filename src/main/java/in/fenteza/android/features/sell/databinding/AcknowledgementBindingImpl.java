/*
 * Fills the acknowledgement views from a slot array and rebuilds the congratulation text from the
 * view model's acknowledgementLiveData. Changes mark bits in mDirtyFlags through n(), and k()
 * resets the flags to a known value. j() reports pending bits, and g() consumes them and rewrites
 * the text.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.h0;
import androidx.lifecycle.o0;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.fenteza.android.R;
import in.fenteza.android.features.sell.presentation.features.confirmation.AcknowledgementViewModel;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class AcknowledgementBindingImpl extends AcknowledgementBinding {

  /**
   * Values are slot indices into the bindings array. The constructor reads slot 2 as the confetti
   * view and slot 5 as the button, so the two must stay in step.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.konfettiView, 2);
    sViewsWithIds.put(R.id.alertCard, 3);
    sViewsWithIds.put(R.id.postSubmittedSubLabel, 4);
    sViewsWithIds.put(R.id.submitBtn, 5);
  }

  /**
   * Starts with every bit set. Bit 1 marks an acknowledgement change, and g() acts when any of the
   * low three bits (mask 7) is set.
   */
  public long mDirtyFlags = -1L;

  public AcknowledgementBindingImpl(View root) {
    this(root, androidx.databinding.i.m(root, 6, null, sViewsWithIds));
  }

  private AcknowledgementBindingImpl(View root, Object[] bindings) {
    super(null, root, (KonfettiView) bindings[2], (TextView) bindings[1], (MaterialButton) bindings[5]);
    MaterialCardView alertCard = (MaterialCardView) bindings[3];
    TextView postSubmittedSubLabel = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.congratulationText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override public final void g() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change flagged while g() runs stays set
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AcknowledgementViewModel viewModel = this.viewModel;
    String congratulation = null;

    long flag_viewModelAcknowledgementLiveData0 = dirtyFlags & 7L;
    if(flag_viewModelAcknowledgementLiveData0 != 0) {
      o0 viewModelAcknowledgementLiveData0 = null;
      if (viewModel != null) {
        viewModelAcknowledgementLiveData0 = viewModel.acknowledgementLiveData;
      }
      // The 0 here is the same local field id that n() switches on.
      r(0, viewModelAcknowledgementLiveData0);
      if (viewModelAcknowledgementLiveData0 != null) {
        congratulation = (String) viewModelAcknowledgementLiveData0.d();
      }
      // With a null view model or a null value, null still goes into the format arguments.
      congratulation = this.congratulationText.getResources().getString(R.string.congratulation_n_ji, congratulation);
    }
    if (flag_viewModelAcknowledgementLiveData0 != 0) {
        androidx.camera.core.impl.utils.executor.f.B(this.congratulationText, congratulation);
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
        // 4 & 7 is nonzero, so the next g() rewrites the text even when nothing has changed.
        mDirtyFlags = 4;
    }
    p();
  }

  @Override public final boolean n(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelAcknowledgementLiveData((h0) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAcknowledgementLiveData(h0 acknowledgementLiveData, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
}
