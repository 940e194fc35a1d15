/*
 * Shows contacts in a RecyclerView and filters them by a search query. contacts is the full list
 * and filteredContacts is the subset on screen. getItemCount and onBindViewHolder read only the
 * subset, which starts empty, so entries in contacts appear only after a filter run publishes
 * them. Each bound row gets its contact through the row binding and a button click handler that
 * carries onSelect and that contact.
 */
package in.fenteza.android.features.invite.presentation.features;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.fenteza.android.R;
import in.fenteza.android.features.home.ClickHandler;
import in.fenteza.android.features.invite.databinding.ItemContactInviteBinding;
import in.fenteza.android.features.invite.databinding.ItemContactInviteBindingImpl;
import in.fenteza.android.features.invite.domain.entities.PhoneContact;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsAdapter extends RecyclerView.Adapter implements Filterable {
    public final Function1 onSelect;
    /**
     * The full list to filter from; the reference is final, so each filter run reads the current
     * contents.
     */
    public final ArrayList contacts;
    /**
     * Replaced whole by publishResults and never changed in place.
     */
    public List filteredContacts;

    public ContactsAdapter(Function1 onSelect) {
        this.onSelect = onSelect;
        contacts = new ArrayList<>();
        filteredContacts = CollectionsKt.emptyList();
    }

    @Override
    public final Filter getFilter() {
        // A new filter object is built over this adapter on every call. It keeps the contacts
        // whose name or number holds the query, ignoring case; an empty query keeps them all.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                ArrayList<PhoneContact> matches = new ArrayList<>();
                // Only the query is lower-cased and compared with lower-cased names; numbers are
                // compared as stored. " Ram " becomes "ram" and matches "Ramesh", and "9876"
                // matches "+919876543210".
                String text = query == null ? "" : query.toString().trim().toLowerCase();
                // performFiltering runs on the filter's worker thread and reads contacts directly,
                // so contacts must not change while a filter run is in progress.
                for (Object item : contacts) {
                    PhoneContact contact = (PhoneContact) item;
                    if (text.isEmpty() || contact.name.toLowerCase().contains(text) || contact.phone.contains(text)) {
                        matches.add(contact);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                // Runs on the UI thread; the new list is not diffed, so every row is redrawn.
                filteredContacts = (List) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public final int getItemCount() {
        return filteredContacts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie within the shown contacts; the list is read without a bounds check.
        PhoneContact phoneContact = (PhoneContact) filteredContacts.get(position);
        Function1 onSelect = this.onSelect;
        Intrinsics.checkNotNullParameter(phoneContact, "phoneContact");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        ItemContactInviteBinding binding = holder.binding;
        ItemContactInviteBindingImpl bindingImpl = (ItemContactInviteBindingImpl) binding;
        bindingImpl.contact = phoneContact;
        synchronized (bindingImpl) {
            // Bit 1 falls inside the mask 3 that the row's executeBindings checks, so the new
            // contact's name and number are written.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(3);
        // A new listener is set on every bind, so the button of a recycled row carries the contact
        // that row now shows.
        binding.whatsappInviteButton.setOnClickListener(new ClickHandler(1, onSelect, phoneContact));
        // Applies the new texts at once instead of on the next frame, so a recycled row does not
        // briefly show its old contact.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemContactInviteBinding binding = (ItemContactInviteBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_contact_invite, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ContactViewHolder(binding);
    }
}
