/*
 * Binds the sell form through a 24-slot view array. Slot 0 is the root and slot 1 is a
 * LinearLayout holding thirteen included field layouts, whose bindings fill slots 2 through 14.
 * Slots 15 through 23 are id-mapped views. The constructor passes these to SellFormBaseBinding in
 * that class's parameter order, links each included binding back through t_2, tags the root and
 * calls b0. X, a0, b0 and h0 handle this binding's own dirty bits first, then the thirteen
 * included bindings in slot order 2 through 14. e0 sends local field id n to bit 1<<n for n from 0
 * to 12, and b0 uses bit 1<<13.
 */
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

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The name, slot and layout arrays line up by position. For example, the fourth entry,
        // field_text, goes to slot 5, which is later cast to SellEditTextErrorBindingBase and
        // stored as currentMilkField.
        sIncludes.setIncludes(1, new String[]{"field_dropdown", "field_dropdown", "field_dropdown", "field_text", "field_text",
                        "field_text", "field_checkbox", "field_resources", "field_two_stage_dropdown",
                        "field_two_stage_dropdown", "field_dropdown", "field_text_area", "layout_whatsapp_help"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.field_dropdown, R.layout.field_dropdown, R.layout.field_dropdown,
                        R.layout.field_text, R.layout.field_text, R.layout.field_text, R.layout.field_checkbox,
                        R.layout.field_resources, R.layout.field_two_stage_dropdown,
                        R.layout.field_two_stage_dropdown, R.layout.field_dropdown, R.layout.field_text_area,
                        R.layout.layout_whatsapp_help});
        // These slots follow the thirteen include slots, so the first id-mapped view lands at 15.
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
        // Arguments follow the superclass parameter list, not slot order. Slot 3, the second
        // field_dropdown, becomes animalTypeField, while slot 2, the first, becomes
        // cattleTypeField.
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
                (LinearLayout) bindings[1],
                (BaseSpinnerBinding) bindings[11],
                (SellEditTextErrorBindingBase) bindings[7],
                (SellImageUploadBindingBase) bindings[9],
                (ScrollView) bindings[18],
                (FocusableButton) bindings[22],
                (ButtonLayoutBinding) bindings[14]);
        // -1 keeps a0 true while construction runs; b0 at the end replaces it with 8192.
        mDirtyFlags = -1L;
        // Each included binding that is present gets this binding as its t_2. The checks are per
        // field, so a null slot skips only its own link.
        if (cattleTypeField != null) {
            cattleTypeField.t_2 = this;
        }
        if (animalTypeField != null) {
            animalTypeField.t_2 = this;
        }
        if (calfField != null) {
            calfField.t_2 = this;
        }
        if (commentsField != null) {
            commentsField.t_2 = this;
        }
        if (currentMilkField != null) {
            currentMilkField.t_2 = this;
        }
        if (deliveryField != null) {
            deliveryField.t_2 = this;
        }
        if (highestMilkField != null) {
            highestMilkField.t_2 = this;
        }
        if (isNegotiableField != null) {
            isNegotiableField.t_2 = this;
        }
        if (lactationField != null) {
            lactationField.t_2 = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // optionalFields is slot 1, the layout that holds the included fields.
        optionalFields.setTag(null);
        if (pregnancyField != null) {
            pregnancyField.t_2 = this;
        }
        if (priceField != null) {
            priceField.t_2 = this;
        }
        if (resourcesField != null) {
            resourcesField.t_2 = this;
        }
        if (whatsappHelpLayout != null) {
            whatsappHelpLayout.t_2 = this;
        }
        // Stores the binding on the root under a key, separate from the plain tags cleared above.
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        // Own bits are cleared under the lock. The Y calls below run outside it in slot order,
        // from cattleTypeField (slot 2) to whatsappHelpLayout (slot 14).
        synchronized (this) {
            mDirtyFlags = 0;
        }
        cattleTypeField.Y();
        animalTypeField.Y();
        lactationField.Y();
        currentMilkField.Y();
        highestMilkField.Y();
        priceField.Y();
        isNegotiableField.Y();
        resourcesField.Y();
        deliveryField.Y();
        pregnancyField.Y();
        calfField.Y();
        commentsField.Y();
        whatsappHelpLayout.Y();
    }

    @Override
    public final boolean a0() {
        // Returns true at the first dirty source, own flags first and then each included binding
        // in slot order. It returns false only after all thirteen children report clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cattleTypeField.a0()) {
            return true;
        }
        if (animalTypeField.a0()) {
            return true;
        }
        if (lactationField.a0()) {
            return true;
        }
        if (currentMilkField.a0()) {
            return true;
        }
        if (highestMilkField.a0()) {
            return true;
        }
        if (priceField.a0()) {
            return true;
        }
        if (isNegotiableField.a0()) {
            return true;
        }
        if (resourcesField.a0()) {
            return true;
        }
        if (deliveryField.a0()) {
            return true;
        }
        if (pregnancyField.a0()) {
            return true;
        }
        if (calfField.a0()) {
            return true;
        }
        if (commentsField.a0()) {
            return true;
        }
        if (whatsappHelpLayout.a0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            // 8192 is 1<<13, one above the thirteen bits from 1 to 4096 that e0 can set, so it
            // overlaps none of them.
            mDirtyFlags = 8192;
        }
        // The children are reset after this binding's own flags are set and before g0 runs.
        cattleTypeField.b0();
        animalTypeField.b0();
        lactationField.b0();
        currentMilkField.b0();
        highestMilkField.b0();
        priceField.b0();
        isNegotiableField.b0();
        resourcesField.b0();
        deliveryField.b0();
        pregnancyField.b0();
        calfField.b0();
        commentsField.b0();
        whatsappHelpLayout.b0();
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int branch, Object object) {
        // Field id n sets bit 1<<n; for example, id 5 reaches onChangeDescription, which sets 32.
        // Handler names do not track the included fields, so go by the bit each one sets. Ids
        // outside 0 through 12 return false.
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
    public final void h0(androidx.lifecycle.LifecycleOwner owner) {
        // The owner goes to the superclass first, then to every included binding in slot order.
        super.h0(owner);
        cattleTypeField.h0(owner);
        animalTypeField.h0(owner);
        lactationField.h0(owner);
        currentMilkField.h0(owner);
        highestMilkField.h0(owner);
        priceField.h0(owner);
        isNegotiableField.h0(owner);
        resourcesField.h0(owner);
        deliveryField.h0(owner);
        pregnancyField.h0(owner);
        calfField.h0(owner);
        commentsField.h0(owner);
        whatsappHelpLayout.h0(owner);
    }

    /**
     * Handles field id 1 by setting bit 2. It acts only when e0's second argument is 0; any other
     * value returns false and leaves the flags unchanged, and so do the handlers below.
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

    /**
     * Field id 2, which sets bit 4.
     */
    public final boolean onChangeRegion(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field id 3, which sets bit 8.
     */
    public final boolean onChangeDropdown(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field id 4, which sets bit 16.
     */
    public final boolean onChangeDropdownC(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field id 5, which sets bit 32.
     */
    public final boolean onChangeDescription(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Field id 6, which sets bit 64.
     */
    public final boolean onChangeFeedType2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Field id 7, which sets bit 128.
     */
    public final boolean onChangeWhatsappHelp(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 128;
        }
        return true;
    }

    /**
     * Field id 8, which sets bit 256.
     */
    public final boolean onChangeIsResource(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 256;
        }
        return true;
    }

    /**
     * Field id 9, which sets bit 512.
     */
    public final boolean onChangeIsResourceWith(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 512;
        }
        return true;
    }

    /**
     * Field id 10, which sets bit 1024.
     */
    public final boolean onChangeDropdownB(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 1024;
        }
        return true;
    }

    /**
     * Field id 11, which sets bit 2048.
     */
    public final boolean onChangeRegion2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 2048;
        }
        return true;
    }

    /**
     * Field id 12, the last one, which sets bit 4096, just below the 8192 that b0 uses.
     */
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
