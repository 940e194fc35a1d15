/*
 * Writes text typed into the manual-location inputs back into the view model's live data. Watcher
 * id 0 copies locationInput text into the pincode error state, and any other id copies
 * pincodeInput text into the pincode input state.
 */
package in.fenteza.android.features.onboarding.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel;

public final class ManualLocationTextWatcher implements androidx.databinding.InverseBindingListener {
    public final int watcherId;
    public final ManualLocationBinding binding;

    public ManualLocationTextWatcher(ManualLocationBinding binding, int watcherId) {
        this.watcherId = watcherId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Example: ManualLocationBinding builds ids 0 and 1, so id 1 falls to the default branch;
        // an id of 5 would too.
        int i = this.watcherId;
        ManualLocationBindingBase manualLocationBindingBase = this.binding;
        switch (i) {
            case 0:
                String locationText = TextViewBindingAdapter.getTextString(manualLocationBindingBase.locationInput);
                ManualLocationViewModel manualLocationViewModel = manualLocationBindingBase.viewModel;
                // With no view model, or with null live data, the typed text is dropped and
                // nothing is stored.
                if (manualLocationViewModel != null) {
                    MutableLiveData pincodeErrorState = manualLocationViewModel.getPincodeErrorState();
                    if (pincodeErrorState != null) {
                        pincodeErrorState.setValue(locationText);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The text goes into the pincode input state, which the binding writes into
                // pincodeInput on its next pass that has bit 1, 4 or 8 set.
                String pincodeText = TextViewBindingAdapter.getTextString(manualLocationBindingBase.pincodeInput);
                ManualLocationViewModel manualLocationViewModel2 = manualLocationBindingBase.viewModel;
                if (manualLocationViewModel2 != null) {
                    MutableLiveData pincodeInputState = manualLocationViewModel2.getPincodeInputState();
                    if (pincodeInputState != null) {
                        pincodeInputState.setValue(pincodeText);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
