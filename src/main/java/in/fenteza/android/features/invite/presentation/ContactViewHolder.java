/*
 * Wraps a row binding, passing its o view to the superclass and keeping no binding field.
 */
package in.fenteza.android.features.invite.presentation;

import androidx.recyclerview.widget.x1;

import in.fenteza.android.features.invite.databinding.WhatsappInviteBinding;

public final class ContactViewHolder extends x1 {
    public ContactViewHolder(WhatsappInviteBinding whatsappInviteBinding) {
        super(whatsappInviteBinding.o);
    }
}
