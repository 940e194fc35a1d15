/*
 * Renders a PhoneContact into a contact row by writing its name and phone into the two text views
 * whenever bit 1 or bit 2 of mDirtyFlags is set. ContactsAdapter assigns the contact field, sets
 * bit 1 under this object's lock and then executes pending bindings, so each rebind shows the
 * newly assigned contact. The invite button is only looked up by id; the adapter wires its click
 * listener.
 */
package in.fenteza.android.features.invite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;
import in.fenteza.android.features.invite.domain.entities.PhoneContact;

public final class ItemContactInviteBindingImpl extends ItemContactInviteBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports pending work until invalidateAll sets the
     * first-pass bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.whatsappInviteButton, 3);
    }

    public ItemContactInviteBindingImpl(View view) {
        // Four slots: 0 the root, 1 contactName, 2 phoneNumber, and 3 the button listed by id.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemContactInviteBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[1], (MaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        phoneNumber.setTag(null);
        contactName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PhoneContact contact = this.contact;
        // Mask 3 covers bit 1, set when ContactsAdapter assigns a contact, and bit 2, the first
        // pass. After invalidateAll the flags are 2, and 2 & 3 = 2, so both texts are written.
        long contactChanged = dirtyFlags & 3L;
        String name;
        String phone;
        // A null contact with its bit set passes null for both texts, leaving the two views blank.
        if (contactChanged != 0L && contact != null) {
            name = contact.name;
            phone = contact.phone;
        } else {
            name = null;
            phone = null;
        }
        if (contactChanged != 0L) {
            TextViewBindingAdapter.setText(phoneNumber, phone);
            TextViewBindingAdapter.setText(contactName, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered for this row, so there are no field changes to handle.
        return false;
    }

    /**
     * The contact is set by ContactsAdapter through its field, so no variable is set here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
