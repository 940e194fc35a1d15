/*
 * Holds the retry button for the no-internet layout; 0 matches the absence of any LiveData
 * registration in NoInternetBinding.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class RetryBindingBase extends androidx.databinding.j {
    public final MaterialButton retryButton;

    public RetryBindingBase(Object obj, View view, MaterialButton materialButton) {
        super(0, view, obj);
        this.retryButton = materialButton;
    }
}
