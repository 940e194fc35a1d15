/*
 * Binds the post-detail layout to a Post. The constructor casts sixteen views from the array d0
 * returns, hands eight of them to PostBaseBinding and registers itself on the root under
 * R.id.dataBinding. setPost stores the Post and sets bit 0x1, b0 sets bit 0x2, and each then calls
 * g0. X takes and clears the flags under the lock and, if either bit was set, writes the seller's
 * district into sellerNameView, or null when the post or its seller is null.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import in.fenteza.android.R;
import in.fenteza.android.features.sell.domain.entities.Post;
import in.fenteza.android.features.sell.domain.vo.Seller;

public final class CattlePostBinding extends PostBaseBinding {

	/**
	 * Pairs each layout id with the array slot the constructor casts for that view, e.g.
	 * fentezaToolbar with 3, read as the Toolbar. Slots 0 and 1 have no entry here.
	 */
	public static final SparseIntArray sViewsWithIds0;

	static {
		sViewsWithIds0 = new SparseIntArray();
		sViewsWithIds0.put(R.id.appBarLayout, 2);
		sViewsWithIds0.put(R.id.fentezaToolbar, 3);
		sViewsWithIds0.put(R.id.logo, 4);
		sViewsWithIds0.put(R.id.materialCardView, 5);
		sViewsWithIds0.put(R.id.negotiableTextView, 6);
		sViewsWithIds0.put(R.id.barrier, 7);
		sViewsWithIds0.put(R.id.cardTitle, 8);
		sViewsWithIds0.put(R.id.timeElapsed, 9);
		sViewsWithIds0.put(R.id.materialDivider, 10);
		sViewsWithIds0.put(R.id.cattlePreviewImage, 11);
		sViewsWithIds0.put(R.id.cattleDescriptionInfo, 12);
		sViewsWithIds0.put(R.id.confirmLayout, 13);
		sViewsWithIds0.put(R.id.submitInfoBtn, 14);
		sViewsWithIds0.put(R.id.changeInfoBtn, 15);
	}

	/**
	 * Bit 0x1 is set by setPost and bit 0x2 by b0, and the mask 0x3 in X covers both.
	 */
	public long mDirtyFlags = -1L;

	public CattlePostBinding(View root) {
		this(root, androidx.databinding.j.d0(root, 16, null, sViewsWithIds0));
	}

	private CattlePostBinding(View root, Object[] bindingComponent) {
		// Argument order must match PostBaseBinding's parameters: slot 15 becomes primaryButton,
		// slot 14 secondaryButton and slot 1 sellerNameView.
		super(null, root, Toolbar.class.cast(bindingComponent[3]),
			TextView.class.cast(bindingComponent[8]), TextView.class.cast(bindingComponent[12]), ImageView.class.cast(bindingComponent[11]),
			MaterialButton.class.cast(bindingComponent[15]), TextView.class.cast(bindingComponent[1]), TextView.class.cast(bindingComponent[6]),
			MaterialButton.class.cast(bindingComponent[14]));
		// These views are cast but kept only as locals, so a view of another type in its slot
		// makes the cast throw ClassCastException.
		AppBarLayout appBarLayout = AppBarLayout.class.cast(bindingComponent[2]);
		Barrier barrier = Barrier.class.cast(bindingComponent[7]);
		MaterialCardView confirmLayout = MaterialCardView.class.cast(bindingComponent[13]);
		ImageView logo = ImageView.class.cast(bindingComponent[4]);
		MaterialCardView materialCardView = MaterialCardView.class.cast(bindingComponent[5]);
		MaterialDivider materialDivider = MaterialDivider.class.cast(bindingComponent[10]);
		TextView timeElapsed = TextView.class.cast(bindingComponent[9]);
		this.sellerNameView.setTag(null);
		ConstraintLayout constraintLayout = ConstraintLayout.class.cast(bindingComponent[0]);
		constraintLayout.setTag(null);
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

	/** Shows another post: marks the post dirty (bit 0x1) and asks for a rebind. */
	public final void setPost(Post post) {
		this.post = post;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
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
		// Taking and zeroing the flags in one locked step means a setPost that lands after the
		// snapshot keeps its bit for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
			// Read once per pass; setPost marks it dirty.
			Post post = this.post;

			Seller postSeller = null;
			java.lang.String postSellerDistrict = null;

		// Example: after b0 the snapshot is 0x2, and after setPost it is 0x1; both hit mask 0x3. A
		// null post or seller leaves the district null, so the view's text is set to null.
		if ((dirtyFlags & 0x3L) != 0) {
					postSeller = (post != null ? post.getSeller() : null);

					if (postSeller != null) {
						postSellerDistrict = postSeller.getDistrict();
					}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerNameView, postSellerDistrict);
		}
	}

}
