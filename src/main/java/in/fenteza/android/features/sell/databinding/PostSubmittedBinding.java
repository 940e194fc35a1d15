/*
 * Binds the post-submitted screen. SingleTextBinding keeps the label TextView, while a
 * KonfettiView, an alert card, a sub-label and a button are cast but not stored. b0 sets bit 4,
 * and e0 sets bit 1 when slot 0 reports field 0. Either bit leads X to call i0(0, null) and
 * rewrite the label from the congratulation_n_ji string resource.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.fenteza.android.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PostSubmittedBinding extends SingleTextBinding {

	public static final SparseIntArray sViewsWithIds0;

	static {
		sViewsWithIds0 = new SparseIntArray();
		sViewsWithIds0.put(R.id.konfettiView, 2);
		sViewsWithIds0.put(R.id.alertCard, 3);
		sViewsWithIds0.put(R.id.postSubmittedSubLabel, 4);
		sViewsWithIds0.put(R.id.submitBtn, 5);
	}

	public long mDirtyFlags = -1L;

	public PostSubmittedBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 6, null, sViewsWithIds0));
	}

	private PostSubmittedBinding(View root, Object[] bindingComponent) {
		super(null, root, TextView.class.cast(bindingComponent[1]));
		MaterialCardView alertCard = MaterialCardView.class.cast(bindingComponent[3]);
		KonfettiView konfettiView = KonfettiView.class.cast(bindingComponent[2]);
		TextView postSubmittedSubLabel = TextView.class.cast(bindingComponent[4]);
		MaterialButton submitBtn = MaterialButton.class.cast(bindingComponent[5]);
		ConstraintLayout.class.cast(bindingComponent[0]).setTag(null);
		this.labelView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		b0();
	}

	@Override
	public final void b0() {
		synchronized(this) {
				mDirtyFlags = 4;
		}
		g0();
	}

	@Override
	public final boolean a0() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean e0(int localFieldId, int fieldId, Object object) {
		// Only local field 0 with field id 0 counts as a change; any other pair returns false and
		// leaves the flags alone.
		switch (localFieldId) {
			case 0 : {
				androidx.lifecycle.LiveData userData = (androidx.lifecycle.LiveData) object;
				if (fieldId == 0) {
					synchronized(this) {
							mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final void X() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
			java.lang.String labelResourcesGetString1 = null;

		// Example: after b0 the snapshot is 4, and after e0 it is 1; both fall inside mask 0x7, so
		// the label is rebuilt on each pass.
		if ((dirtyFlags & 0x7L) != 0) {
					i0(0, null);
					// The string is resolved through labelView's Resources with a one-element
					// argument array holding null.
					labelResourcesGetString1 = this.labelView.getResources().getString(R.string.congratulation_n_ji, new Object[]{null});
		}
		if ((dirtyFlags & 0x7L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelResourcesGetString1);
		}
	}

}
