/*
 * Copies text typed into FragmentUnblockRequestBinding's inputs back into its view model. Each
 * instance is tied to one binding and to an id chosen at construction, and c() uses that id to
 * pick both the input and the observable it writes to.
 */
package in.fenteza.android.features.verification.databinding;

import androidx.camera.core.impl.utils.executor.f;
import androidx.databinding.d;
import androidx.lifecycle.o0;

import in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel;

public final class InputTextListener implements d {
    /**
     * 0 selects the name input; any other value, such as the 1 the binding passes, selects the
     * tehsil input.
     */
    public final int id;

    public final FragmentUnblockRequestBinding binding;

    public InputTextListener(final FragmentUnblockRequestBinding binding, final int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void c() {
        final int id = this.id;
        final AbstractUnblockRequestBinding binding = this.binding;
        switch (id) {
            default: {
                final String m = f.m(binding.tehsilInput);
                final UnblockRequestViewModel viewModel = binding.viewModel;
                o0 idFrontImageUrl;
                if (viewModel != null) {
                    idFrontImageUrl = viewModel.idFrontImageUrl;
                } else {
                    idFrontImageUrl = null;
                }
                // With no view model or no observable, the typed text is dropped; nothing is
                // written or thrown.
                if (idFrontImageUrl != null) {
                    idFrontImageUrl.j(m);
                    return;
                }
                break;
            }
            case 0: {
                // Name text goes to requestState, the observable that g() reads back into
                // nameInput.
                final String m2 = f.m(binding.nameInput);
                final UnblockRequestViewModel viewModel2 = binding.viewModel;
                o0 requestState;
                if (viewModel2 != null) {
                    requestState = viewModel2.requestState;
                } else {
                    requestState = null;
                }
                if (requestState != null) {
                    requestState.j(m2);
                }
                break;
            }
        }
    }
}
