/*
 * Binds a form with two Spinners, a label TextView and a status TextView on top of
 * NoWebViewBindingBase, which receives the label and the spinners. Two observed slots feed the
 * dirty flags: e0 maps slot 0 to bit 1, and maps slot 1 through onChangeSecondLabel to bit 2,
 * while b0 sets bit 8. X reads the snapshot to decide which i0 calls and b helpers run, and only a
 * bit inside mask 0xc resets both text views.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.fenteza.android.R;
import in.fenteza.android.features.nowebview.databinding.NoWebViewBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerFormBinding extends NoWebViewBindingBase {

	public static final SparseIntArray sViewsWithIds0;

	static {
		sViewsWithIds0 = new SparseIntArray();
		// Only the LinearLayout has an id entry; the constructor reads slots 1 to 4 from d0's
		// array by index.
		sViewsWithIds0.put(R.id.spinnerLayout, 5);
	}


	// views
	public final TextView statusText;

	public long mDirtyFlags = -1L;

	public SpinnerFormBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 6, null, sViewsWithIds0));
	}

	private SpinnerFormBinding(View root, Object[] bindingComponent) {
		super(null, root, TextView.class.cast(bindingComponent[1]),
			Spinner.class.cast(bindingComponent[2]), Spinner.class.cast(bindingComponent[3]));
		LinearLayout spinnerLayout = LinearLayout.class.cast(bindingComponent[5]);
		ConstraintLayout.class.cast(bindingComponent[0]).setTag(null);
		this.statusText = TextView.class.cast(bindingComponent[4]);
		this.statusText.setTag(null);
		// logo and noWebViewIcon are cast back to Spinner here and in X, so any other view type in
		// them throws ClassCastException.
		this.textView.setTag(null);
		((Spinner) this.logo).setTag(null);
		((Spinner) this.noWebViewIcon).setTag(null);
		root.setTag(R.id.dataBinding, this);
		b0();
	}

	@Override
	public final void b0() {
		synchronized(this) {
				mDirtyFlags = 8;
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
		switch (localFieldId) {
			case 0 : {
				androidx.lifecycle.MutableLiveData labelData = (androidx.lifecycle.MutableLiveData) object;
				if (fieldId == 0) {
					synchronized(this) {
							mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			}
			case 1 : {
				androidx.lifecycle.MutableLiveData secondLabelData = (androidx.lifecycle.MutableLiveData) object;
				return onChangeSecondLabel(fieldId);
			}
		}
		return false;
	}

	/**
	 * Works like case 0 of e0 but marks bit 0x2, and only field id 0 counts as a change.
	 */
	public final boolean onChangeSecondLabel(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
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

		if ((dirtyFlags & 0xfL) != 0) {
			// Example: with flags 8 from b0, masks 0xd and 0xe both match, so i0 runs for slots 0
			// and 1. Flags 1 match only 0xd, and flags 2 match only 0xe.
			if ((dirtyFlags & 0xdL) != 0) {
				i0(0, null);
			}
			if ((dirtyFlags & 0xeL) != 0) {
				i0(1, null);
			}
		}
		// Without bit 4 or 8, only the spinner tied to the changed slot goes through b.g (bit 2
		// selects logo, bit 1 noWebViewIcon), and the method returns before the text views are
		// touched.
		if ((dirtyFlags & 0xcL) == 0) {
			if ((dirtyFlags & 0xeL) != 0) {
				com.facebook.internal.security.b.g((Spinner) this.logo);
			}
			if ((dirtyFlags & 0xdL) != 0) {
				com.facebook.internal.security.b.g((Spinner) this.noWebViewIcon);
			}
			return;
		}
		// Reached when bit 4 or 8 is set, e.g. the 8 from b0. Both texts are set to null and each
		// view is passed through the b helpers.
		this.statusText.setText(null);
		com.facebook.internal.security.b.f(this.statusText);
		this.textView.setText(null);
		com.facebook.internal.security.b.e(this.textView, null);
		com.facebook.internal.security.b.h(this.textView, false);
		com.facebook.internal.security.b.i(this.textView, null);
		// Intrinsics.checkNotNullParameter throws NullPointerException if logo is null.
		Intrinsics.checkNotNullParameter((Spinner) this.logo, "<this>");
		com.facebook.internal.security.b.g((Spinner) this.logo);
		com.facebook.internal.security.b.g((Spinner) this.noWebViewIcon);
	}

}
