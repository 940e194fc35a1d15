package in.fenteza.android.features.invite.presentation.features;

import android.view.View;

import androidx.lifecycle.c1;
import androidx.lifecycle.n0;
import androidx.lifecycle.z;

import com.facebook.internal.p0;

/**
 * Serves two buttons: action 0 closes the activity, any other value starts inviting.
 */
public final class InviteClickListener implements View.OnClickListener {
    public final int action;
    public final InviteFragment fragment;

    public InviteClickListener(InviteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        InviteFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int stable = InviteFragment.$stable;
                    io.sentry.transport.b.n(fragment, "this$0");
                    // Finishes the whole hosting activity, not only this fragment.
                    fragment.requireActivity().finish();
                    return;
                }
            default:
                {
                    int stable = InviteFragment.$stable;
                    io.sentry.transport.b.n(fragment, "this$0");
                    InviteViewModel viewModel = fragment.getViewModel();
                    // A new result holder per click, so each tap observes only its own invite run.
                    n0 result = new n0();
                    p0.h0(androidx.camera.core.impl.utils.executor.f.Z(viewModel), null, 0,
                            new InviteContactsCoroutine(viewModel, result, null), 3);
                    z viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    InviteFragmentCallback callback = new InviteFragmentCallback(fragment, 1);
                    // Observation is tied to the view lifecycle owner rather than to the fragment
                    // itself.
                    result.e(viewLifecycleOwner, new c1(2, callback));
                    return;
                }
        }
    }
}
