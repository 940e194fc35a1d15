/*
 * Serves two InviteFragment buttons with one listener class, chosen by the actionType given at
 * construction: 0 closes the hosting activity, and any other value starts the progress image and
 * then opens the contact picker.
 */
package in.fenteza.android.features.invite.presentation;

import android.view.View;

import com.google.firebase.crashlytics.internal.common.t;

public final class InviteButtonListener implements View.OnClickListener {
    public final InviteFragment fragment;
    public final int actionType;

    public InviteButtonListener(InviteFragment inviteFragment, int i) {
        this.fragment = inviteFragment;
        this.actionType = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        InviteFragment inviteFragment = this.fragment;
        switch (i) {
            case 0:
                int closeMarker = InviteFragment.STATIC_MARKER;
                t.i(inviteFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                inviteFragment.requireActivity().finish();
                return;
            // Every actionType other than 0 takes this branch.
            default:
                int pickMarker = InviteFragment.STATIC_MARKER;
                t.i(inviteFragment, "this$0");
                inviteFragment.loadProgressImage();
                inviteFragment.openContactPicker();
                return;
        }
    }
}
