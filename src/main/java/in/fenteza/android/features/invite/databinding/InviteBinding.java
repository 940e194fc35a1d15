/*
 * Abstract data-binding base for the invite screen. It holds the view references that a subclass
 * passes to its constructor and one bindable variable, a ContactAdapter, which is set through the
 * abstract setViewModel.
 */
package in.fenteza.android.features.invite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.i;
import androidx.recyclerview.widget.RecyclerView;

import in.fenteza.android.features.invite.presentation.ContactAdapter;

public abstract class InviteBinding extends i {
    public final ImageButton backButton;
    public final Button inviteAllButton;
    public final RecyclerView contactList;
    public final ImageView progressBar;
    public final EditText searchInput;
    /**
     * Typed as a ContactAdapter despite its name; it stays null until something assigns it, such
     * as a setViewModel implementation.
     */
    public ContactAdapter viewModel;

    public InviteBinding(Object obj, View view, ImageButton imageButton, Button button, RecyclerView recyclerView, ImageView imageView, EditText editText) {
        super(1, view, obj);
        this.backButton = imageButton;
        this.inviteAllButton = button;
        this.contactList = recyclerView;
        this.progressBar = imageView;
        this.searchInput = editText;
    }

    public abstract void setViewModel(ContactAdapter contactAdapter);
}
