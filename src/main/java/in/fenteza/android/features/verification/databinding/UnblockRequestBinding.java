/*
 * Binds the unblock-request form to UnblockRequestViewModel and drives its two included pick-image
 * layouts. The ID number flows both ways. executeBindings reads the view model's idNumber LiveData
 * into idNumberInput and registers it as local field 1, and mCallback writes each edit back.
 * Change reports from onFieldChange set bits in mDirtyFlags, which executeBindings copies and
 * clears under the lock before it decides what to refresh. The two child bindings share this
 * binding's lifecycle owner and invalidation, count toward its pending state, and run after its
 * own work on every pass.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import in.fenteza.android.R;
import in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel;

/**
 * Dirty bits work as follows. Local field 0 sets 1, the idNumber observable sets 2, the back image
 * sets 4, and invalidateAll sets 16 for a full rebind.
 */
public final class UnblockRequestBinding extends BaseUnblockRequestBinding {
    /**
     * Declares that the view in slot 1 includes two layout_pick_image layouts, placed in slots 3
     * and 4 of the 20-slot binding array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final InverseBindingListener mCallback;
    /**
     * Starts at -1 and is replaced by 16 when the constructor ends with invalidateAll; every read
     * and write holds this binding's monitor.
     */
    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(1, new String[]{"layout_pick_image", "layout_pick_image"}, new int[]{3, 4}, new int[]{R.layout.layout_pick_image, R.layout.layout_pick_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.blockActionLabel, 8);
        sViewsWithIds.put(R.id.nameLabel, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.phoneNumberLabel, 11);
        sViewsWithIds.put(R.id.phoneNumber, 12);
        sViewsWithIds.put(R.id.tehsilLabel, 13);
        sViewsWithIds.put(R.id.dottedDivider, 14);
        sViewsWithIds.put(R.id.idLabel, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.submitBtn, 17);
        sViewsWithIds.put(R.id.verificationInfoLabel, 18);
        sViewsWithIds.put(R.id.guidelineV5, 19);
    }

    public UnblockRequestBinding(View view) {
        // The 20 slots are filled as follows. Slots 0 to 2 have no entry in sViewsWithIds, slot 2
        // being the ID field. Slots 3 and 4 are the included layouts, and slots 5 to 19 are the
        // views listed by id.
        this(view, mapBindings(null, view, 20, includedLayouts, sViewsWithIds));
    }

    private UnblockRequestBinding(View view, Object[] objArr) {
        // Slot 4 goes in the base's first image position, which becomes backImage, and slot 3 in
        // the second, which becomes frontImage.
        super(null, view, (LayoutPickImageBinding) objArr[4], (LayoutPickImageBinding) objArr[3], (EditText) objArr[10], (EditText) objArr[12], (MaterialButton) objArr[17], (EditText) objArr[2], (MaterialToolbar) objArr[5]);
        TextView blockActionLabel = (TextView) objArr[8];
        View dottedDivider = (View) objArr[14];
        Guideline guidelineV5 = (Guideline) objArr[19];
        LayoutPickImageBinding backImageLayout = (LayoutPickImageBinding) objArr[4];
        LayoutPickImageBinding frontImageLayout = (LayoutPickImageBinding) objArr[3];
        TextView idLabel = (TextView) objArr[15];
        MaterialDivider line = (MaterialDivider) objArr[6];
        EditText name = (EditText) objArr[10];
        TextView nameLabel = (TextView) objArr[9];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[7];
        EditText phoneNumber = (EditText) objArr[12];
        TextView phoneNumberLabel = (TextView) objArr[11];
        MaterialButton submitBtn = (MaterialButton) objArr[17];
        EditText idNumber = (EditText) objArr[2];
        TextView tehsilLabel = (TextView) objArr[13];
        TextView textView = (TextView) objArr[16];
        MaterialToolbar toolbarView = (MaterialToolbar) objArr[5];
        LinearLayout verificationInfoLabel = (LinearLayout) objArr[18];
        // This is created after the super call so it can capture this binding. executeBindings
        // attaches it to idNumberInput on a full rebind; each edit is written back to idNumber.
        this.mCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(idNumberInput);
                UnblockRequestViewModel model = viewModel;
                // With no model or no idNumber LiveData, the edit is dropped and nothing is
                // written back.
                if (model != null && model.getIdNumber() != null) {
                    model.getIdNumber().setValue(text);
                }
            }
        };
        // The -1 marks everything dirty until invalidateAll below narrows it to 16.
        this.mDirtyFlags = -1L;
        // Included layouts point back to this binding as their container
        setContainedBinding(this.backImage);
        setContainedBinding(this.frontImage);
        ((android.widget.RelativeLayout) objArr[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[1]).setTag(null);
        this.idNumberInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Requests the first full rebind, which also invalidates both children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        UnblockRequestViewModel viewModel;
        long flags;
        MutableLiveData<String> obs;
        int backImageDescription = 0;
        int frontImageDescription = 0;
        // Reading and resetting in one locked step means a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once per pass, after the flags, so the whole pass works with one
        // model.
        viewModel = this.viewModel;
        String value = null;
        // Only invalidateAll sets bit 16, so the image label resources are set once per full rebind.
        if ((flags & 16) != 0) {
            backImageDescription = R.string.id_back_image;
            frontImageDescription = R.string.id_front_image;
        }
        // Mask 26 includes bit 2 (idNumber changed) and bit 16 (full rebind), so either one
        // re-reads the LiveData. Bits 1 and 4 from the image layouts fall outside this mask and
        // outside 16.
        if ((flags & 26) != 0) {
            if (viewModel != null) {
                obs = viewModel.getIdNumber();
            } else {
                obs = null;
            }
            // This runs even when obs is null, with local field 1, which onFieldChange routes to
            // onIdNumberChanged.
            updateLiveDataRegistration(1, obs);
            if (obs != null) {
                // When the model or its LiveData is missing, value stays null and null is what the
                // field is given below.
                value = obs.getValue();
            }
        }
        if ((16 & flags) != 0) {
            // Example: on the first pass the flags are 16, so backImage gets
            // R.string.id_back_image and frontImage gets R.string.id_front_image. Both are handed
            // over before the children are executed at the end, so the same pass can show them.
            this.backImage.setTextResId(backImageDescription);
            this.frontImage.setTextResId(frontImageDescription);
            // The watcher is attached only under bit 16, so an idNumber change alone leaves it as
            // it is.
            TextViewBindingAdapter.setTextWatcher(this.idNumberInput, null, null, null, this.mCallback);
        }
        if ((26 & flags) != 0) {
            // Example: if idNumber holds "A12" and bit 2 is set, the field is given "A12". An edit
            // goes through mCallback into the LiveData, which then reports back as bit 2.
            TextViewBindingAdapter.setText(this.idNumberInput, value);
        }
        // Both included bindings execute on every call, whatever flags were set here, with the
        // front image first.
        executeBindingsOn(this.frontImage);
        executeBindingsOn(this.backImage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts, so callers see the form and its image rows as
        // one unit.
        if (this.frontImage.hasPendingBindings()) {
            return true;
        }
        if (this.backImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The flags are replaced with exactly 16, which drops any other pending bits, and then both
     * children are reset before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.frontImage.invalidateAll();
        this.backImage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // A fieldId of 0 stands for a change to the whole observed object. Any other fieldId
        // returns false, so no rebind follows.
        switch (localFieldId) {
            // Local field 0 marks bit 1 directly, without a helper method.
            case 0: {
                LayoutPickImageBinding changedFrontImage = (LayoutPickImageBinding) obj;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData<String> changedIdNumber = (MutableLiveData<String>) obj;
                return onIdNumberChanged(fieldId);
            }
            case 2: {
                LayoutPickImageBinding changedBackImage = (LayoutPickImageBinding) obj;
                return onBackImageChanged(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super keeps this binding's own owner, under which LiveData registrations such as
        // idNumber are observed. The children get the same owner so their observations follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.frontImage.setLifecycleOwner(lifecycleOwner);
        this.backImage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The view model is set through its field, so no variable is set here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Handles local field 2: it records bit 4 and returns true, so the data binding framework
     * schedules a rebind.
     */
    public final boolean onBackImageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, the idNumber LiveData. Bit 2 lies inside mask 26, so the next pass
     * re-reads the value into idNumberInput.
     */
    public final boolean onIdNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
