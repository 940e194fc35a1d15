/*
 * Binds a RelativeLayout screen with a MaterialToolbar, a details row (image and label), a
 * RecyclerView and a button, handing five views to ToolbarRecyclerBinding. Construction casts each
 * slot from d0's array, attaches this binding to the root under R.id.dataBinding and calls b0. No
 * variables are bound, so b0 only sets bit 1 before g0, e0 always returns false and X just resets
 * the flags.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class DuplicatePostBinding extends ToolbarRecyclerBinding {

	public static final SparseIntArray sViewsWithIds0;

	static {
		sViewsWithIds0 = new SparseIntArray();
		sViewsWithIds0.put(R.id.appBarLayout, 1);
		sViewsWithIds0.put(R.id.fentezaToolbar, 2);
		sViewsWithIds0.put(R.id.duplicatePostDetails, 3);
		sViewsWithIds0.put(R.id.duplicatePostDetailImage, 4);
		sViewsWithIds0.put(R.id.duplicatePostDetailLabel, 5);
		sViewsWithIds0.put(R.id.duplicatePostActionsRecyclerView, 6);
		sViewsWithIds0.put(R.id.goAheadBtn, 7);
	}



	public long mDirtyFlags = -1L;

	public DuplicatePostBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 8, null, sViewsWithIds0));
	}

	private DuplicatePostBinding(View root, Object[] bindingComponent) {
		// Order follows ToolbarRecyclerBinding: toolbar slot 2, recycler 6, image 4, label 5,
		// button 7. A wrong slot number makes its cast throw ClassCastException.
		super(null, root, MaterialToolbar.class.cast(bindingComponent[2]),
			RecyclerView.class.cast(bindingComponent[6]), ImageView.class.cast(bindingComponent[4]), TextView.class.cast(bindingComponent[5]),
			 MaterialButton.class.cast(bindingComponent[7]) );
		// The app bar and the details LinearLayout are cast but not stored anywhere.
		AppBarLayout appBarLayout = AppBarLayout.class.cast(bindingComponent[1]);
		LinearLayout duplicatePostDetails = LinearLayout.class.cast(bindingComponent[3]);
		RelativeLayout.class.cast(bindingComponent[0]).setTag(null);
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
