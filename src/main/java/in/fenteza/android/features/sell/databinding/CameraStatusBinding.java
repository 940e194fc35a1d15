/*
 * Binds a layout made of a root ConstraintLayout and one status TextView, and adds a dirty-flag
 * cycle on top of ActivityCamcorderBindingBase. The constructor casts both views from the array d0
 * returns, registers itself on the root and calls b0, which sets bit 2. X later takes and clears
 * the flags under the lock and, when bit 1 or 2 was set, sets the status text to null.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.fenteza.android.R;
import fenteza.android.libs.camcorder.databinding.ActivityCamcorderBindingBase;

public final class CameraStatusBinding extends ActivityCamcorderBindingBase {

	// views
	public final TextView statusText;

	/**
	 * Starts at -1 with every bit set, so any mask would match until b0 narrows the value to 2.
	 */
	public long mDirtyFlags = -1L;

	public CameraStatusBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 2, null, null));
	}

	private CameraStatusBinding(View root, Object[] bindingComponent) {
		super(root, null);
		ConstraintLayout constraintLayout = ConstraintLayout.class.cast(bindingComponent[0]);
		constraintLayout.setTag(null);
		this.statusText = TextView.class.cast(bindingComponent[1]);
		this.statusText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		b0();
	}

	@Override
	public final void b0() {
		synchronized(this) {
				mDirtyFlags = 2;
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
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		if ((dirtyFlags & 0x3L) != 0) {
			this.statusText.setText(null);
		}
	}

}
