/*
 * Binds a video picker made of a background ConstraintLayout, an inner ConstraintLayout, an
 * ImageView and pick and remove buttons, with three views passed to NoWebViewBindingBase. b0 sets
 * bit 2 and calls g0, and e0 turns down every change. On any pass with bit 1 or 2 set, X loads
 * R.drawable.border_dotted_grey through AppCompatResources and makes it the background of the
 * ConstraintLayout held in noWebViewIcon.
 */
package in.fenteza.android.features.sell.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;
import in.fenteza.android.features.nowebview.databinding.NoWebViewBindingBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class VideoPickerBinding extends NoWebViewBindingBase {

	public static final SparseIntArray sViewsWithIds0;

	static {
		sViewsWithIds0 = new SparseIntArray();
		// Slots 3 and 4 are the pick and remove buttons; the constructor keeps only the pick
		// button, through the base.
		sViewsWithIds0.put(R.id.videoPickBtn, 3);
		sViewsWithIds0.put(R.id.removeVideoBtn, 4);
	}


	public long mDirtyFlags = -1L;

	public VideoPickerBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 5, null, sViewsWithIds0));
	}

	private VideoPickerBinding(View root, Object[] bindingComponent) {
		super(null, root, ConstraintLayout.class.cast(bindingComponent[1]),
			MaterialButton.class.cast(bindingComponent[3]), ImageView.class.cast(bindingComponent[2]));
		MaterialButton removeVideoBtn = MaterialButton.class.cast(bindingComponent[4]);
		ConstraintLayout background = ConstraintLayout.class.cast(bindingComponent[0]);
		background.setTag(null);
		((ConstraintLayout) this.noWebViewIcon).setTag(null);
		((ImageView) this.logo).setTag(null);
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
		long bindingFlags = dirtyFlags & 0x3L;
		Drawable androidCompatAppcompatResourcesGetDrawable;
		if (bindingFlags != 0) {
			if (bindingFlags != 0) {
				dirtyFlags |= 0x4L;
			}
			// Example: after b0 the masked flags are 2, so the dotted border is loaded with the
			// inner layout's Context. With no bit in 0x3 the drawable stays null and no view is
			// touched.
			androidCompatAppcompatResourcesGetDrawable = AppCompatResources.getDrawable(((ConstraintLayout) this.noWebViewIcon).getContext(), R.drawable.border_dotted_grey);
		} else {
			androidCompatAppcompatResourcesGetDrawable = null;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			((ConstraintLayout) this.noWebViewIcon).setBackground(androidCompatAppcompatResourcesGetDrawable);
			ImageView logoView = (ImageView) this.logo;
			Integer imageResource = 0;
			Intrinsics.checkNotNullParameter(logoView, "<this>");
			if (imageResource != null && imageResource != 0) {
				imageResource.intValue();
				logoView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(logoView.getContext(), imageResource));
			}
		}
	}

}
