/*
 * Click listener for the invite screen's buttons; action selects what a click does. Action 0
 * finishes the host activity. Any other value starts InviteContactsCoroutine in the view model's
 * scope with a fresh LiveData for the outcome. It then observes that LiveData with the fragment's
 * view lifecycle and passes each value to InviteFragmentHandler created with mode 1.
 */
package in.fenteza.android.features.invite.presentation.features;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InviteClickListener implements View.OnClickListener {
    public final int action;
    public final InviteFragment fragment;

    public InviteClickListener(InviteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InviteFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.requireActivity().finish();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    InviteViewModel viewModel = fragment.getViewModel();
                    // A new LiveData for each click, so each observer sees only the result of its
                    // own request.
                    MutableLiveData result = new MutableLiveData();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new InviteContactsCoroutine(viewModel, result, null));
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    InviteFragmentHandler callback = new InviteFragmentHandler(fragment, 1);
                    // Tying the observer to the view lifecycle removes it when the fragment's view
                    // is destroyed, while the coroutine keeps running in the view-model scope.
                    result.observe(viewLifecycleOwner, callback::invoke);
                    return;
                }
        }
    }
}
