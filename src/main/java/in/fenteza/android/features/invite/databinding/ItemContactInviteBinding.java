/*
 * Holds one contact row's views: the name and number text views and the invite button, plus the
 * contact field that the row binding renders. The constructor passes 0 observed local fields
 * because the row watches nothing and is refreshed only when its contact field is replaced and the
 * flags are set.
 */
package in.fenteza.android.features.invite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.invite.domain.entities.PhoneContact;

public abstract class ItemContactInviteBinding extends ViewDataBinding {
    public static final int $stable;
    public PhoneContact contact;
    public final TextView phoneNumber;
    public final TextView contactName;
    public final MaterialButton whatsappInviteButton;

    static {
        $stable = 0;
    }

    public ItemContactInviteBinding(Object bindingComponent, View view, TextView phoneNumber, TextView contactName,
            MaterialButton whatsappInviteButton) {
        super(bindingComponent, view, 0);
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.whatsappInviteButton = whatsappInviteButton;
    }
}
