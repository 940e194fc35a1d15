/*
 * Binds a LinearLayout that contains one MaterialButton, passing the button and the layout to
 * ButtonLayoutBinding. The constructor clears the container's tag, attaches itself to the root
 * under R.id.dataBinding and runs b0, which sets bit 1 and calls g0. No variables are bound, so e0
 * always returns false and X only zeroes mDirtyFlags.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class WhatsappShareBinding extends ButtonLayoutBinding {

	public static final SparseIntArray sViewsWithIds0;

	static {
		sViewsWithIds0 = new SparseIntArray();
		// Slot 1 is the button and slot 0 the containing LinearLayout, matching the order
		// ButtonLayoutBinding expects.
		sViewsWithIds0.put(R.id.whatsappBtn, 1);
	}


	public long mDirtyFlags = -1L;

	public WhatsappShareBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 2, null, sViewsWithIds0));
	}

	private WhatsappShareBinding(View root, Object[] bindingComponent) {
		super(null, root,  MaterialButton.class.cast(bindingComponent[1]),
			LinearLayout.class.cast(bindingComponent[0]) );
		this.containerLayout.setTag(null);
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
