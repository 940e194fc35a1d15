/*
 * Wraps one contact row: the holder's item view is the binding root, and the binding is kept so
 * ContactsAdapter can rebind that row.
 */
package in.fenteza.android.features.invite.presentation.features;

import androidx.recyclerview.widget.RecyclerView;

import in.fenteza.android.features.invite.databinding.ItemContactInviteBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final ItemContactInviteBinding binding;

    static {
        $stable = 0;
    }

    public ContactViewHolder(ItemContactInviteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
