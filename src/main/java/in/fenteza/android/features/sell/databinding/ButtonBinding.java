/*
 * Binds a layout whose root view is itself the MaterialButton. d0 is asked for a single slot with
 * no include or id map, and slot 0 is cast and stored as submitButton. Dirty state is one bit: b0
 * sets it and X clears it.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class ButtonBinding extends ButtonBaseBinding2 {

    public long mDirtyFlags;

    public ButtonBinding(View view) {
        super(null, view, (MaterialButton) androidx.databinding.j.d0(view, 1, null, null)[0]);
        mDirtyFlags = -1;
        // submitButton is the root view here, so this clears the root's plain tag. The binding is
        // then stored under the separate R.id.dataBinding key.
        submitButton.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean e0(int i, int i2, Object obj) {
        return false;
    }

}
