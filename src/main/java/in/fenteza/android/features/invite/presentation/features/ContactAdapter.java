/*
 * Supplies rows for a contact list: onCreateViewHolder inflates item_contact_invite through data
 * binding, and onBindViewHolder fills each row from filteredContacts and gives its contactItem
 * view a click handler built from onSelect and that row's contact. getItemCount and
 * onBindViewHolder both read filteredContacts, never contacts, so only the filtered list decides
 * what appears. The filter from getFilter is built around this adapter.
 */
package in.fenteza.android.features.invite.presentation.features;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.u0;
import androidx.recyclerview.widget.x1;

import com.google.firebase.crashlytics.internal.model.e0;

import in.fenteza.android.R;
import in.fenteza.android.features.home.ClickHandler;
import in.fenteza.android.features.invite.databinding.ItemContactInviteBinding;
import in.fenteza.android.features.invite.databinding.ItemContactInviteBindingBase;
import in.fenteza.android.features.invite.domain.entities.PhoneContact;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.s;

public final class ContactAdapter extends u0 implements Filterable {

    /**
     * Shared by every row; each bind pairs it with that row's contact in a new ClickHandler.
     */
    public final kotlin.jvm.functions.b onSelect;
    public final ArrayList<PhoneContact> contacts = new ArrayList<>();
    /**
     * Not final, unlike contacts, so assigning a new list here replaces what the adapter reports
     * and binds.
     */
    public List<PhoneContact> filteredContacts = s.a;

    public ContactAdapter(ContactSelectionCallback onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public int getItemCount() {
        // Counts filteredContacts, the same list onBindViewHolder indexes, so every position it is
        // given exists in filteredContacts.
        return filteredContacts.size();
    }

    @Override
    public void onBindViewHolder(x1 holder, int position) {
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        e0.g(contactHolder, "holder");

        // Position must lie within filteredContacts; an index past its end throws.
        final PhoneContact phoneContact = filteredContacts.get(position);
        kotlin.jvm.functions.b onSelect = this.onSelect;

        e0.g(phoneContact, "phoneContact");
        e0.g(onSelect, "onSelect");

        ItemContactInviteBindingBase binding = contactHolder.binding;

        ((ItemContactInviteBinding) binding).contact = phoneContact;
        // The dirty bit is set while holding the binding's own monitor, so the flag change is made
        // under the same lock as other code that synchronizes on this binding.
        synchronized (binding) {
            ((ItemContactInviteBinding) binding).dirtyFlags |= 1L;
        }
        ((ItemContactInviteBinding) binding).D(3);
        ((ItemContactInviteBinding) binding).i0();

        // The listener is set again on every bind because a holder is reused across positions;
        // this keeps its click tied to the contact now shown.
        contactHolder.binding.contactItem.setOnClickListener(new ClickHandler(1, onSelect, phoneContact));

        binding.b0();
    }

    @Override
    public x1 onCreateViewHolder(ViewGroup parent, int viewType) {
        e0.g(parent, "parent");
        int initMarker = ItemContactInviteBindingBase.bindingInitMarker;
        // Passing false inflates the row without attaching it to parent.
        ItemContactInviteBindingBase binding = (ItemContactInviteBindingBase) androidx.databinding.c.b(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_contact_invite,
                parent,
                false
        );
        e0.f(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ContactViewHolder(binding);
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter object for this adapter.
        return new androidx.cursoradapter.widget.d(this);
    }
}
