/*
 * Binds a layout whose one id-mapped view is the Facebook LoginButton under R.id.loginButton in
 * slot 1, next to a ConstraintLayout in slot 0 whose tag is cleared. It declares no variables, so
 * a single dirty flag is its whole state: b0 sets it, a0 reports it and X clears it.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;

import in.fenteza.android.R;

import fenteza.android.libs.camcorder.databinding.ActivityCamcorderBindingBase;

public final class FacebookLoginBinding extends ActivityCamcorderBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginButton, 1);
    }

    public FacebookLoginBinding(View view) {
        this(view, d0(view, 2, null, sViewsWithIds));
    }

    private FacebookLoginBinding(View view, Object[] objArr) {
        super(view, (com.facebook.login.widget.LoginButton) objArr[1], null);
        // The -1 set here is narrowed to 1 when b0 runs at the end of the constructor.
        mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object obj) {
        // Every field change report is ignored, so none of them dirties this binding.
        return false;
    }
}
