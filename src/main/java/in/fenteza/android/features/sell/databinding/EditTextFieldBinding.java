/*
 * Binds a LinearLayout holding a label, an EditText and an error TextView, and passes the three
 * views to SellEditTextErrorBindingBase. After construction only the bare flag cycle remains. b0
 * sets bit 1 and calls g0, e0 turns down every change, and X clears the flags without touching any
 * view.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.fenteza.android.R;

public final class EditTextFieldBinding extends SellEditTextErrorBindingBase {

	public static final SparseIntArray sViewsWithIds0;

	static {
		sViewsWithIds0 = new SparseIntArray();
		sViewsWithIds0.put(R.id.label, 1);
		sViewsWithIds0.put(R.id.editText, 2);
		sViewsWithIds0.put(R.id.errorText, 3);
	}




	public long mDirtyFlags = -1L;

	public EditTextFieldBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 4, null, sViewsWithIds0));
	}

	private EditTextFieldBinding(View root, Object[] bindingComponent) {
		// The base receives the EditText first, then the label and the error text, from slots 2, 1
		// and 3.
		super(null, root, EditText.class.cast(bindingComponent[2]),
			TextView.class.cast(bindingComponent[1]), TextView.class.cast(bindingComponent[3]));
		LinearLayout.class.cast(bindingComponent[0]).setTag(null);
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
