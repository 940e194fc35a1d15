/*
 * Binds a layout made of a root ConstraintLayout, two image views, two text views and a button,
 * and has no variables to observe. The constructor finds the views once and passes four of them to
 * NoWebViewBindingBase. It then tags the root with this binding and calls b0. dirtyFlags is -1
 * only until that b0 call sets it to 1, X clears it to 0, and a0 reports whether it is nonzero.
 */
package in.fenteza.android.features.nowebview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class NoWebViewBinding extends NoWebViewBindingBase {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray() ;
        viewIds.put(R.id.logo, 1);
        viewIds.put(R.id.textView, 2);
        viewIds.put(R.id.textViewTwo, 3);
        viewIds.put(R.id.noWebViewIcon, 4);
        viewIds.put(R.id.installNow, 5);
    }

    public NoWebViewBinding(final View view) {
        // Six slots: slot 0 holds the root, cast to ConstraintLayout, and slots 1 to 5 follow the
        // values in viewIds.
        this(view, j.d0(view, 6, null, viewIds));
    }

    // The views are looked up once and then handed to the base constructor.
    private NoWebViewBinding(final View view, final Object[] bindings) {
        super(null, view, ((ImageView) bindings[1]), ((ImageView) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[3]));
        MaterialButton installButton = (MaterialButton) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding, so this binding can be read back from the root view's
        // keyed tag.
        view.setTag(R.id.dataBinding, (Object) this);
        b0();
    }

    @Override
    public final void X() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so a field change never requests a rebind.
        return false;
    }
}
