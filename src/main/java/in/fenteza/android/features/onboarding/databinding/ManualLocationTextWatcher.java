package in.fenteza.android.features.onboarding.databinding;

import androidx.lifecycle.n0;

import in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel;

/**
 * One class serves both inputs. watcherId 0 reads locationInput, and any other id reads
 * pincodeInput.
 */
public final class ManualLocationTextWatcher implements androidx.databinding.d {
    public final int watcherId;
    public final ManualLocationBinding binding;

    public ManualLocationTextWatcher(ManualLocationBinding binding, int watcherId) {
        this.watcherId = watcherId;
        this.binding = binding;
    }

    @Override
    public final void a() {
        int i = this.watcherId;
        ManualLocationBindingBase manualLocationBindingBase = this.binding;
        switch (i) {
            case 0:
                String locationText = com.bumptech.glide.d.m(manualLocationBindingBase.locationInput);
                ManualLocationViewModel manualLocationViewModel = manualLocationBindingBase.viewModel;
                // With no view model or no state object yet, the text is dropped rather than
                // buffered.
                if (manualLocationViewModel != null) {
                    n0 pincodeErrorState = manualLocationViewModel.pincodeErrorState;
                    if (pincodeErrorState != null) {
                        pincodeErrorState.j(locationText);
                        return;
                    }
                    return;
                }
                return;
            // Every id other than 0 lands here, so ids beyond 1 behave like the pincode watcher.
            default:
                String pincodeText = com.bumptech.glide.d.m(manualLocationBindingBase.pincodeInput);
                ManualLocationViewModel manualLocationViewModel2 = manualLocationBindingBase.viewModel;
                if (manualLocationViewModel2 != null) {
                    n0 pincodeInputState = manualLocationViewModel2.pincodeInputState;
                    if (pincodeInputState != null) {
                        pincodeInputState.j(pincodeText);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
