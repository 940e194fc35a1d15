/*
 * Binds a resources form: a 16-slot view array holds the root LinearLayout in slot 0 and, in slot
 * 1, a LinearLayout that contains the layout_whatsapp_help include. That include's binding sits in
 * slot 2. The constructor hands slot 2 up as whatsappHelp, links it back through t_2, tags the
 * root and calls b0. The dirty long has two bits: e0 sets value 1 for local field 0, and b0 sets
 * value 2. X, a0, b0 and h0 each act on this binding first and then forward to whatsappHelp.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.fenteza.android.R;

public final class ResourcesFormBinding extends WhatsappHelpBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes places the single include inside the view at slot 1 and its binding in slot
        // 2. The id map then fills slots 3 through 15, which is 16 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_whatsapp_help"}, new int[]{2}, new int[]{R.layout.layout_whatsapp_help});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.fentezaToolbar, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.required_info_recycler_view, 7);
        sViewsWithIds.put(R.id.resourcesRecyclerView, 8);
        sViewsWithIds.put(R.id.resourceErrorLabel, 9);
        sViewsWithIds.put(R.id.locationLabel, 10);
        sViewsWithIds.put(R.id.additionalInfoLayout, 11);
        sViewsWithIds.put(R.id.additionalInfoFormToggle, 12);
        sViewsWithIds.put(R.id.additionalInfoRecyclerView, 13);
        sViewsWithIds.put(R.id.submitButton, 14);
        sViewsWithIds.put(R.id.missingFieldsLabel, 15);
    }

    public long mDirtyFlags;

    public ResourcesFormBinding(View view) {
        // Views are mapped once and handed to the constructor below.
        this(view, androidx.databinding.j.d0(view, 16, sIncludes, sViewsWithIds));
    }

    private ResourcesFormBinding(View view, Object[] bindings) {
        super(null, view, (ButtonLayoutBinding) bindings[2]);
        // -1 keeps a0 true until b0, at the end of the constructor, overwrites the flags with 2.
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (whatsappHelp != null) {
            whatsappHelp.t_2 = this;
        }
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        whatsappHelp.Y();
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock, so a dirty child makes this binding report dirty even when its
        // own flags are 0.
        if (whatsappHelp.a0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        whatsappHelp.b0();
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int i, Object object) {
        switch (localFieldId) {
            case 0:
                // Only a second argument of 0 marks field 0 dirty; any other value returns false
                // and leaves the flags unchanged.
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void h0(androidx.lifecycle.LifecycleOwner owner) {
        super.h0(owner);
        whatsappHelp.h0(owner);
    }

}
