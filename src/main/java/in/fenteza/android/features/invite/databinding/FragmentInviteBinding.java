/*
 * Declares the invite screen's bound views (back button, invite-all button, contacts list and
 * search input) plus the view model and adapter that the implementation reads when binding. The
 * constructor passes 1 to ViewDataBinding as the count of observed local fields, the slot the
 * implementation uses for the search query LiveData.
 */
package in.fenteza.android.features.invite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenteza.android.features.invite.presentation.features.ContactsAdapter;
import in.fenteza.android.features.invite.presentation.features.InviteViewModel;

public abstract class FragmentInviteBinding extends ViewDataBinding {
    public InviteViewModel viewModel;
    public ContactsAdapter adapter;
    public final ImageButton backButton;
    public final Button inviteAll;
    public final RecyclerView contactsList;
    public final EditText searchInput;

    public FragmentInviteBinding(Object bindingComponent, View view, ImageButton backButton, Button inviteAll,
            RecyclerView contactsList, EditText searchInput) {
        super(bindingComponent, view, 1);
        this.backButton = backButton;
        this.inviteAll = inviteAll;
        this.contactsList = contactsList;
        this.searchInput = searchInput;
    }

    public abstract void setAdapter(ContactsAdapter adapter);
}
