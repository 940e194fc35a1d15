/*
 * View holder for one duplicate-reason row. It keeps the row's binding and click callback, and
 * prepares the row's button when it is created.
 */
package in.fenteza.android.features.sell.presentation.features.duplicate;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.s;
import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.onboarding.presentation.features.location.FlowEmitter;
import in.fenteza.android.features.sell.databinding.ButtonBaseBinding2;

public final class DuplicateReasonViewHolder extends RecyclerView.ViewHolder
{
    public static final int VIEW_TYPE_REASON = 0;

    public final ButtonBaseBinding2 binding;
    /**
     * Typed as a two-argument function; the FlowEmitter passed in is stored here unchanged.
     */
    public final kotlin.jvm.functions.Function2 onReasonClick;

    public DuplicateReasonViewHolder(ButtonBaseBinding2 binding, FlowEmitter reasonClick)
    {
        super(binding.o);
        this.binding = binding;
        this.onReasonClick = reasonClick;

        MaterialButton submitButton = binding.submitButton;
        // Made checkable so the button can hold a checked state.
        submitButton.setCheckable(true);
        submitButton.setOnClickListener(new s(this, 17));
    }
}
