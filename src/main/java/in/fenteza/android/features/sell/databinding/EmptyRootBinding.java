/*
 * Binds a layout that is a single ConstraintLayout with no child views kept. The constructor
 * clears that view's tag, stores itself on the root under R.id.dataBinding and runs b0. After
 * that, e0 turns down every change and X only zeroes mDirtyFlags.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.fenteza.android.R;

public final class EmptyRootBinding extends BaseRootBinding {

	public long mDirtyFlags = -1L;

	public EmptyRootBinding(View root) {
		// A single slot, read back as the root ConstraintLayout.
		this(root, androidx.databinding.j.d0(root, 1, null, null));
	}

	private EmptyRootBinding(View root, Object[] bindingComponent) {
		super(root, null);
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
