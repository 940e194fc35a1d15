package in.fenteza.android.features.invite.presentation.features;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.s0;
import androidx.recyclerview.widget.u1;

import in.fenteza.android.R;
import in.fenteza.android.features.home.ClickHandler;
import in.fenteza.android.features.invite.databinding.ItemContactInviteBinding;
import in.fenteza.android.features.invite.databinding.ItemContactInviteBindingImpl;
import in.fenteza.android.features.invite.domain.entities.PhoneContact;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.s;

public final class ContactsAdapter extends s0 implements Filterable {
    public final kotlin.jvm.functions.b onSelect;
    public final ArrayList contacts;
    public List filteredContacts;

    public ContactsAdapter(ContactSelectedHandler onSelect) {
        this.onSelect = onSelect;
        contacts = new ArrayList<>();
        filteredContacts = s.a;
    }

    @Override
    public final Filter getFilter() {
        // A new filter object is built over this adapter on every call.
        return new androidx.cursoradapter.widget.d(this);
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    @Override
    public final void onBindViewHolder(u1 viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        io.sentry.transport.b.n(holder, "holder");
        // position must lie within contacts; the list is read without a bounds check.
        PhoneContact phoneContact = (PhoneContact) contacts.get(position);
        kotlin.jvm.functions.b onSelect = this.onSelect;
        io.sentry.transport.b.n(phoneContact, "phoneContact");
        io.sentry.transport.b.n(onSelect, "onSelect");
        ItemContactInviteBinding binding = holder.binding;
        // Assumes every holder wraps ItemContactInviteBindingImpl, which holds as long as
        // onCreateViewHolder inflates item_contact_invite.
        ItemContactInviteBindingImpl bindingImpl = (ItemContactInviteBindingImpl) binding;
        bindingImpl.contact = phoneContact;
        synchronized (bindingImpl) {
            // Bit 1 falls inside the mask 3 that the row's X checks, so the new contact's name and
            // number are written.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.s(3);
        bindingImpl.g0();
        // A fresh listener per bind captures this row's contact, so a recycled row never invites
        // its previous contact.
        binding.whatsappInviteButton.setOnClickListener(new ClickHandler(1, onSelect, phoneContact));
        binding.Z();
    }

    @Override
    public final u1 onCreateViewHolder(ViewGroup parent, int viewType) {
        io.sentry.transport.b.n(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int stable = ItemContactInviteBinding.$stable;
        ItemContactInviteBinding binding = (ItemContactInviteBinding) androidx.databinding.c.b(inflater,
                R.layout.item_contact_invite, parent, false);
        io.sentry.transport.b.m(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ContactViewHolder(binding);
    }
}
