/*
 * Binds a ConstraintLayout holding a label, two Spinners in a LinearLayout and an error TextView;
 * only the label and the spinners are kept, through BaseSpinnerBinding. The flag cycle carries no
 * data. b0 sets bit 1 and calls g0, e0 turns down every change, and X only clears the flags, so no
 * view is written after construction.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.fenteza.android.R;

public final class DualSpinnerBinding extends BaseSpinnerBinding {

	public static final SparseIntArray sViewsWithIds0;

	static {
		sViewsWithIds0 = new SparseIntArray();
		// Slots match the constructor's casts: 1 is the label, 2 the LinearLayout, 3 and 4 the
		// spinners, 5 the error text.
		sViewsWithIds0.put(R.id.label, 1);
		sViewsWithIds0.put(R.id.spinnerLayout, 2);
		sViewsWithIds0.put(R.id.spinnerPrimary, 3);
		sViewsWithIds0.put(R.id.spinnerSecondary, 4);
		sViewsWithIds0.put(R.id.errorText, 5);
	}




	public long mDirtyFlags = -1L;

	public DualSpinnerBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 6, null, sViewsWithIds0));
	}

	private DualSpinnerBinding(View root, Object[] bindingComponent) {
		super(null, root, TextView.class.cast(bindingComponent[1]),
			Spinner.class.cast(bindingComponent[3]), Spinner.class.cast(bindingComponent[4]));
		TextView errorText = TextView.class.cast(bindingComponent[5]);
		LinearLayout spinnerLayout = LinearLayout.class.cast(bindingComponent[2]);
		ConstraintLayout.class.cast(bindingComponent[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		b0();
	}

	@Override
	public final void b0() {
		synchronized(this) {
				mDirtyFlags = 1;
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
		return false;
	}

	@Override
	public final void X() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
