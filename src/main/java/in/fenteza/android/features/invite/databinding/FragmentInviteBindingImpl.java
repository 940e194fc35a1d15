/*
 * Binds the invite screen layout. It links the search input both ways with the view model's
 * searchQuery LiveData and gives the contacts RecyclerView the adapter variable. The setter and
 * the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those flags under the lock, then applies only the parts whose bits are set. The view
 * model field is read only on passes whose flags meet mask 0xd, so it must be in place before the
 * first pass runs.
 */
package in.fenteza.android.features.invite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.fenteza.android.R;
import in.fenteza.android.features.invite.presentation.features.ContactsAdapter;
import in.fenteza.android.features.invite.presentation.features.InviteViewModel;

public final class FragmentInviteBindingImpl extends FragmentInviteBinding {
    /**
     * Maps id-only layout views to slots of the array that mapBindings fills; slots 4 and 6 feed
     * backButton and inviteAll in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Writes each edit of the search input back to the view model's searchQuery.
     */
    public final InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            InviteViewModel model = viewModel;
            if (model != null && model.getSearchQuery() != null) {
                model.getSearchQuery().setValue(text);
            }
        }
    };
    /**
     * Starts at -1 so hasPendingBindings reports pending work even before invalidateAll runs;
     * invalidateAll then replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.tv_title_toolbar, 5);
        sViewsWithIds.put(R.id.inviteAll, 6);
    }

    public FragmentInviteBindingImpl(View view) {
        // The array has 7 slots: 0 is the root, 1 the search input and 2 the contacts list, while
        // 3 to 6 hold the id-only views listed above.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private FragmentInviteBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[4], (Button) bindings[6], (RecyclerView) bindings[2],
                (EditText) bindings[1]);
        // Clears the layout tags that mapBindings used to find the bound views.
        contactsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        searchInput.setTag(null);
        // Stores this binding on the root view so later lookups of that view return it.
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets new bits and starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactsAdapter adapter = this.adapter;
        InviteViewModel viewModel = this.viewModel;
        String searchText = null;
        // Bit 8 is the first full pass, 2 a new adapter, 1 a search query change. After
        // invalidateAll the flags are 8: 8 & 0xa = 8 and 8 & 0xd = 8, so all steps run. After only
        // setAdapter the flags are 2: 2 & 0xa = 2, 2 & 0xd = 0, so only the adapter is applied.
        long adapterChanged = 0xaL & dirtyFlags;
        long searchQueryChanged = 0xdL & dirtyFlags;
        if (searchQueryChanged != 0L) {
            MutableLiveData<String> searchQuery;
            if (viewModel != null) {
                searchQuery = viewModel.getSearchQuery();
            } else {
                searchQuery = null;
            }
            // Registers local field 0 on the current LiveData, replacing any earlier registration;
            // its changes come back through onFieldChange as bit 1. With no view model, null is
            // registered and nothing is observed.
            updateLiveDataRegistration(0, searchQuery);
            if (searchQuery != null) {
                searchText = searchQuery.getValue();
            }
        }
        if (adapterChanged != 0L) {
            contactsList.setAdapter(adapter);
        }
        if (searchQueryChanged != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so the value the callback has just stored is not written over the input again.
            TextViewBindingAdapter.setText(searchInput, searchText);
        }
        // The text listener is attached only on the first binding pass
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the search query LiveData, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<String> searchQuery = (MutableLiveData<String>) object;
        // LiveData changes arrive with fieldId 0, and bit 1 makes the next pass reload the query
        // into the input.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The adapter is the variable with id 1, the one setAdapter notifies.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setAdapter((ContactsAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setAdapter(ContactsAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies property listeners of the adapter variable, then schedules the pass that
        // applies bit 2 to the list.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
