/*
 * Abstract base holding the manual-location progress bar, the two inputs, the pincode error label
 * and the view model that the subclass reads in X. It passes 2 to the parent, and the subclass
 * registers live data in slots 0 and 1.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.fenteza.android.features.onboarding.presentation.custom.CodeEditText;
import in.fenteza.android.features.onboarding.presentation.custom.KeyboardDismissAutoCompleteTextView;
import in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel;

public abstract class ManualLocationBindingBase extends androidx.databinding.j {
    /**
     * Assigning this field directly sets no flag bit; X reads it only on a pass whose flags are
     * already set.
     */
    public ManualLocationViewModel viewModel;
    public final ProgressBar progressBar;
    public final KeyboardDismissAutoCompleteTextView locationInput;
    public final TextView pincodeErrorText;
    public final CodeEditText pincodeInput;

    public ManualLocationBindingBase(Object bindingComponent, View root, ProgressBar progressBar, KeyboardDismissAutoCompleteTextView locationInput, TextView pincodeErrorText, CodeEditText pincodeInput) {
        super(2, root, bindingComponent);
        this.progressBar = progressBar;
        this.locationInput = locationInput;
        this.pincodeErrorText = pincodeErrorText;
        this.pincodeInput = pincodeInput;
    }
}
