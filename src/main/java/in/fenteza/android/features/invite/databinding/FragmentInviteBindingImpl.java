package in.fenteza.android.features.invite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.n0;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.internal.j;

import in.fenteza.android.R;
import in.fenteza.android.features.invite.presentation.features.ContactsAdapter;
import in.fenteza.android.features.invite.presentation.features.InviteViewModel;

public final class FragmentInviteBindingImpl extends FragmentInviteBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final j callback = new j(this, 25);
    /**
     * Starts at -1 so a0 reports pending work even before b0 runs; b0 then replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Views reached only by id; slots 4 and 6 become backButton and inviteAll, while 3 and 5
        // are not kept.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.tv_title_toolbar, 5);
        sViewsWithIds.put(R.id.inviteAll, 6);
    }

    public FragmentInviteBindingImpl(View view) {
        // The 7 must cover every slot index used, 0 through 6.
        this(view, androidx.databinding.j.d0(view, 7, null, sViewsWithIds));
    }

    private FragmentInviteBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[4], (Button) bindings[6], (RecyclerView) bindings[2],
                (EditText) bindings[1]);
        contactsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        searchInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a bit set while this pass runs is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactsAdapter adapter = this.adapter;
        InviteViewModel viewModel = this.viewModel;
        String searchText = null;
        // Bit 8 is the first full pass, 2 a new adapter, 1 a search query change. After b0 the
        // flags are 8: 8 & 0xa = 8 and 8 & 0xd = 8, so all steps run. After only setAdapter the
        // flags are 2: 2 & 0xa = 2, 2 & 0xd = 0, so only the adapter is applied.
        long adapterChanged = 0xaL & dirtyFlags;
        long searchQueryChanged = 0xdL & dirtyFlags;
        if (searchQueryChanged != 0L) {
            n0 searchQuery;
            if (viewModel != null) {
                searchQuery = viewModel.searchQuery;
            } else {
                searchQuery = null;
            }
            i0(0, searchQuery);
            if (searchQuery != null) {
                searchText = (String) searchQuery.d();
            }
        }
        if (adapterChanged != 0L) {
            contactsList.setAdapter(adapter);
        }
        if (searchQueryChanged != 0L) {
            com.bumptech.glide.d.v(searchInput, searchText);
        }
        // The text listener is attached only on the first binding pass
        if ((dirtyFlags & 8L) != 0L) {
            com.bumptech.glide.d.w(searchInput, callback);
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            // Assigns rather than ORs; any dropped 1 or 2 bit is covered because both masks
            // include 8.
            mDirtyFlags = 8L;
        }
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, searchQuery, is observed; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        n0 searchQuery = (n0) object;
        // Only field id 0 sets bit 1; any other id leaves the flags as they are and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setAdapter(ContactsAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        s(1);
        g0();
    }
}
