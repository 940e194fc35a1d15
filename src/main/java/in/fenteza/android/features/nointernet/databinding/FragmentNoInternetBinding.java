/*
 * Binds the views of the no-internet fragment. The constructor reads five views from the array
 * j.d0 returns, at the slots viewsWithIds assigns plus slot 0 for the root. It then stores itself
 * on the root view and marks itself dirty. The overriding methods set, clear and test dirtyFlags
 * under this object's lock.
 */
package in.fenteza.android.features.nointernet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class FragmentNoInternetBinding extends NoInternetBindingBase  {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Slots 1 to 4 match the bindings indexes read in the constructor; slot 0 is the root
        // ConstraintLayout.
        viewsWithIds.put(R.id.logo, 1);
        viewsWithIds.put(R.id.textView, 2);
        viewsWithIds.put(R.id.noInternetIcon, 3);
        viewsWithIds.put(R.id.retryBtn, 4);
    }

    public FragmentNoInternetBinding(View _root) {
        super(null, _root);
        // All 64 bits are set until b0 narrows the flags to 1 at the end of the constructor.
        dirtyFlags = 0xffffffffffffffffL;
        Object[] bindings = j.d0(_root, 5, null, viewsWithIds);
        ImageView logo;
        ImageView noInternetIcon;
        MaterialButton retryBtn;
        TextView textView;
        logo = (ImageView) bindings[1];
        noInternetIcon = (ImageView) bindings[3];
        retryBtn = (MaterialButton) bindings[4];
        textView = (TextView) bindings[2];
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        _root.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        // Always false: no field change ever makes this binding dirty.
        return false;
    }
}
