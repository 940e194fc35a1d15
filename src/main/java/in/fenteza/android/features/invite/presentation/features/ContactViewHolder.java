package in.fenteza.android.features.invite.presentation.features;

import androidx.recyclerview.widget.u1;

import in.fenteza.android.features.invite.databinding.ItemContactInviteBinding;

/**
 * Keeps the row binding so binding a contact needs no view lookup.
 */
public final class ContactViewHolder extends u1 {
    public static final int $stable;
    public final ItemContactInviteBinding binding;

    static {
        $stable = 0;
    }

    public ContactViewHolder(ItemContactInviteBinding binding) {
        super(binding.o);
        this.binding = binding;
    }
}
