package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;
import in.fenteza.android.features.sell.presentation.FocusableButton;

public final class SellFormBinding extends SellFormBaseBinding {

    public static final androidx.work.impl.model.u sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 24 matches the slot count passed to d0. Include names, slot numbers 2 to 14 and layout
        // ids are parallel arrays. Entry k of each belongs together, so all three must keep the
        // same length (13) and order.
        sIncludes = new androidx.work.impl.model.u(24);
        sIncludes.G(new String[]{"field_dropdown", "field_dropdown", "field_dropdown", "field_text", "field_text",
                        "field_text", "field_checkbox", "field_resources", "field_two_stage_dropdown",
                        "field_two_stage_dropdown", "field_dropdown", "field_text_area", "layout_whatsapp_help"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.field_dropdown, R.layout.field_dropdown, R.layout.field_dropdown,
                        R.layout.field_text, R.layout.field_text, R.layout.field_text, R.layout.field_checkbox,
                        R.layout.field_resources, R.layout.field_two_stage_dropdown,
                        R.layout.field_two_stage_dropdown, R.layout.field_dropdown, R.layout.field_text_area,
                        R.layout.layout_whatsapp_help});
        // Plain ids take slots 15 to 23. Slots 0 and 1 are the two LinearLayouts tagged null in
        // the constructor, which gives 24 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.fentezaToolbar, 16);
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.mainError, 19);
        sViewsWithIds.put(R.id.locationLabel, 20);
        sViewsWithIds.put(R.id.additionalInfoFormToggle, 21);
        sViewsWithIds.put(R.id.submitButton, 22);
        sViewsWithIds.put(R.id.missingFieldsLabel, 23);
    }

    public long mDirtyFlags;

    public SellFormBinding(View view) {
        // Views are mapped once and handed to the constructor below.
        this(view, androidx.databinding.j.d0(view, 24, sIncludes, sViewsWithIds));
    }

    private SellFormBinding(View view, Object[] bindings) {
        // Each cast picks a slot by number from the two tables above. Changing either table shifts
        // what these casts receive.
        super(null, view, (MaterialButton) bindings[21],
                (SellQuestionSpinnerBinding) bindings[3],
                (Toolbar) bindings[16],
                (SellQuestionSpinnerBinding) bindings[12],
                (SellQuestionSpinnerBinding) bindings[2],
                (SellEditTextBindingBase) bindings[13],
                (SellEditTextErrorBindingBase) bindings[5],
                (BaseSpinnerBinding) bindings[10],
                (SellEditTextErrorBindingBase) bindings[6],
                (SellCheckboxBinding) bindings[8],
                (SellQuestionSpinnerBinding) bindings[4],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (TextView) bindings[23],
                (LinearLayout) bindings[0],
                (BaseSpinnerBinding) bindings[11],
                (SellEditTextErrorBindingBase) bindings[7],
                (SellImageUploadBindingBase) bindings[9],
                (ScrollView) bindings[18],
                (FocusableButton) bindings[22],
                (ButtonLayoutBinding) bindings[14]);
        // All bits stay set until b0 at the end of the constructor resets them to 8192.
        mDirtyFlags = -1L;
        // Each included binding that is present gets this binding stored in t_2. The included
        // fields come straight from array slots.
        if (dropdownFieldC != null) {
            dropdownFieldC.t_2 = this;
        }
        if (dropdownFieldA != null) {
            dropdownFieldA.t_2 = this;
        }
        if (dropdownFieldB != null) {
            dropdownFieldB.t_2 = this;
        }
        if (description != null) {
            description.t_2 = this;
        }
        if (feedStock != null) {
            feedStock.t_2 = this;
        }
        if (feedType != null) {
            feedType.t_2 = this;
        }
        if (feedType2 != null) {
            feedType2.t_2 = this;
        }
        if (isResource != null) {
            isResource.t_2 = this;
        }
        if (isResourceWith != null) {
            isResourceWith.t_2 = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // optionalFields is slot 0, the root layout.
        optionalFields.setTag(null);
        if (region != null) {
            region.t_2 = this;
        }
        if (region2 != null) {
            region2.t_2 = this;
        }
        if (resourcesField != null) {
            resourcesField.t_2 = this;
        }
        if (whatsappHelp != null) {
            whatsappHelp.t_2 = this;
        }
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        // Clears this binding's own flags first. The includes then follow in the same order used
        // by a0, b0 and h0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        dropdownFieldC.Y();
        dropdownFieldA.Y();
        isResourceWith.Y();
        feedStock.Y();
        feedType2.Y();
        region2.Y();
        isResource.Y();
        resourcesField.Y();
        feedType.Y();
        region.Y();
        dropdownFieldB.Y();
        description.Y();
        whatsappHelp.Y();
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            // Returns true as soon as this binding or any include reports pending changes. Later
            // includes are then not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dropdownFieldC.a0()) {
            return true;
        }
        if (dropdownFieldA.a0()) {
            return true;
        }
        if (isResourceWith.a0()) {
            return true;
        }
        if (feedStock.a0()) {
            return true;
        }
        if (feedType2.a0()) {
            return true;
        }
        if (region2.a0()) {
            return true;
        }
        if (isResource.a0()) {
            return true;
        }
        if (resourcesField.a0()) {
            return true;
        }
        if (feedType.a0()) {
            return true;
        }
        if (region.a0()) {
            return true;
        }
        if (dropdownFieldB.a0()) {
            return true;
        }
        if (description.a0()) {
            return true;
        }
        if (whatsappHelp.a0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            // 8192 is 1 << 13, the bit just above those used by field ids 0 to 12 (1 to 4096). A
            // new field id needs this reset value moved up.
            mDirtyFlags = 8192;
        }
        dropdownFieldC.b0();
        dropdownFieldA.b0();
        isResourceWith.b0();
        feedStock.b0();
        feedType2.b0();
        region2.b0();
        isResource.b0();
        resourcesField.b0();
        feedType.b0();
        region.b0();
        dropdownFieldB.b0();
        description.b0();
        whatsappHelp.b0();
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int branch, Object object) {
        // Field id n sets bit 1 << n, e.g. id 5 sets 32 through onChangeDescription. Only a second
        // argument of 0 marks anything, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                if (branch != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeFeedStock(branch);
            case 2:
                return onChangeRegion(branch);
            case 3:
                return onChangeDropdown(branch);
            case 4:
                return onChangeDropdownC(branch);
            case 5:
                return onChangeDescription(branch);
            case 6:
                return onChangeFeedType2(branch);
            case 7:
                return onChangeWhatsappHelp(branch);
            case 8:
                return onChangeIsResource(branch);
            case 9:
                return onChangeIsResourceWith(branch);
            case 10:
                return onChangeDropdownB(branch);
            case 11:
                return onChangeRegion2(branch);
            case 12:
                return onChangeFeedType(branch);
            default:
                return false;
        }
    }

    @Override
    public final void h0(androidx.lifecycle.z owner) {
        super.h0(owner);
        dropdownFieldC.h0(owner);
        dropdownFieldA.h0(owner);
        isResourceWith.h0(owner);
        feedStock.h0(owner);
        feedType2.h0(owner);
        region2.h0(owner);
        isResource.h0(owner);
        resourcesField.h0(owner);
        feedType.h0(owner);
        region.h0(owner);
        dropdownFieldB.h0(owner);
        description.h0(owner);
        whatsappHelp.h0(owner);
    }

    /**
     * Each onChange method returns true only when fieldId is 0. In that case it ORs its own bit
     * into mDirtyFlags under the lock, and other values leave the flags untouched.
     */
    public final boolean onChangeFeedStock(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeRegion(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeDropdown(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeDropdownC(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeDescription(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeFeedType2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeWhatsappHelp(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 128;
        }
        return true;
    }

    public final boolean onChangeIsResource(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 256;
        }
        return true;
    }

    public final boolean onChangeIsResourceWith(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 512;
        }
        return true;
    }

    public final boolean onChangeDropdownB(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 1024;
        }
        return true;
    }

    public final boolean onChangeRegion2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 2048;
        }
        return true;
    }

    public final boolean onChangeFeedType(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 4096;
        }
        return true;
    }

}
