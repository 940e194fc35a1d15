package in.fenteza.android.features.verification.databinding;

import android.view.View;

import in.fenteza.android.R;

public final class PickImageBinding extends LayoutPickImageBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 0 (the container) and 1 (the label) have no id entry here. That makes five slots
        // in total, 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickedImagePreview, 2);
        sViewsWithIds.put(R.id.pickBtn, 3);
        sViewsWithIds.put(R.id.uploadProgress, 4);
    }

    public PickImageBinding(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private PickImageBinding(View view, Object[] objArr) {
        super(null, view, (android.widget.RelativeLayout) objArr[0], (android.widget.TextView) objArr[1], (com.google.android.material.button.MaterialButton) objArr[3], (android.widget.ImageView) objArr[2], (android.widget.ProgressBar) objArr[4]);
        mDirtyFlags = -1L;
        this.container.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int resId = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer labelResId = this.textResId;
        // Bit 1 comes from setTextResId and bit 2 from invalidateAll, and either one (mask 3) refreshes the
        // label. When textResId is null, resId stays 0.
        if ((dirtyFlags & 3) != 0 && labelResId != null) {
            resId = labelResId;
        }
        if ((dirtyFlags & 3) != 0) {
            android.widget.TextView textView = this.label;
            textView.setText(resId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 2, which falls inside mask 3 in executeBindings, so a full
            // rebind always rewrites the label.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * The label's resource id is the only variable, under the id 12 that setTextResId notifies.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 12) {
            setTextResId((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setTextResId(Integer textResId) {
        this.textResId = textResId;
        // Bit 1 is set under the lock before the change is notified and the rebind requested,
        // so the next executeBindings pass picks up the new id.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
