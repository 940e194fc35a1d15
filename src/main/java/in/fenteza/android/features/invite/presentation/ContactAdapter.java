/*
 * Supplies contact rows for a list: the row count is the size of items, each row view is inflated
 * from the item_contact_invite layout through data binding and wrapped in a ContactViewHolder, and
 * filtering goes to a Filter built around this adapter.
 */
package in.fenteza.android.features.invite.presentation;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i;
import androidx.recyclerview.widget.u0;
import androidx.recyclerview.widget.x1;

import com.google.firebase.crashlytics.internal.common.t;

import in.fenteza.android.R;
import in.fenteza.android.features.invite.databinding.WhatsappInviteBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.r;

public final class ContactAdapter extends u0 implements Filterable {
    public List contacts = r.a;
    /**
     * Only items, not contacts, sets the row count and the positions that binding reads from.
     */
    public final ArrayList items = new ArrayList();

    // The passed adapter is not kept.
    public ContactAdapter(DelegatingFunctionAdapter delegatingFunctionAdapter) {
    }

    @Override
    public final Filter getFilter() {
        // A new Filter is created on every call, each holding a reference to this adapter.
        return new androidx.cursoradapter.widget.d(this);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(x1 viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns ContactViewHolder instances.
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        t.i(contactViewHolder, "holder");
        Object item = this.items.get(i);
        android.support.v4.media.b.w(item);
        t.i(null, "phoneContact");
        throw null;
    }

    @Override
    public final x1 onCreateViewHolder(ViewGroup viewGroup, int i) {
        t.i(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingMarker = androidx.databinding.i.x;
        DataBinderMapperImpl defaultMapper = androidx.databinding.c.a;
        int viewBindingMarker = androidx.databinding.i.x;
        // Inflation is given the parent, and the result is cast on the assumption that this
        // layout's binding class is WhatsappInviteBinding.
        WhatsappInviteBinding whatsappInviteBinding = (WhatsappInviteBinding) androidx.databinding.c.c(from, R.layout.item_contact_invite, viewGroup);
        t.h(whatsappInviteBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ContactViewHolder(whatsappInviteBinding);
    }
}
