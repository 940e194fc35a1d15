package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * ViewDataBinding under the short name the app's generated-style binding classes extend, with the
 * short names of the members they override and call.
 */
public abstract class j extends ViewDataBinding {
    /** The binding's root view. */
    public final View o;
    /** The binding that includes this one, if any. */
    public ViewDataBinding t_2;

    protected j(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.o = root;
    }

    /** executeBindings */
    public abstract void X();

    /** hasPendingBindings */
    public abstract boolean a0();

    /** invalidateAll */
    public abstract void b0();

    /** onFieldChange: a bound observable changed. */
    public boolean e0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        X();
    }

    @Override
    public boolean hasPendingBindings() {
        return a0();
    }

    @Override
    public void invalidateAll() {
        b0();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return e0(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** requestRebind */
    public void g0() {
        requestRebind();
    }

    /** executePendingBindings of an included binding */
    public void Y() {
        executePendingBindings();
    }

    /** executePendingBindings */
    public void Z() {
        executePendingBindings();
    }

    /** setLifecycleOwner */
    public void h0(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** updateLiveDataRegistration: observe a LiveData as local field [localFieldId]. */
    protected boolean i0(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** mapBindings: the views of the layout by slot, includes bound. */
    protected static Object[] d0(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
