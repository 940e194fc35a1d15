/*
 * RecyclerView adapter that shows the four DuplicateAction choices, in declaration order, as rows
 * of a data-bound button layout. onCreateViewHolder inflates a row and hands the view holder a
 * FlowEmitter built around this adapter. onBindViewHolder labels each row with the string resource
 * for its action. onReasonSelected passes a chosen action on to the callback supplied at
 * construction.
 */
package in.fenteza.android.features.sell.presentation.features.duplicate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.presentation.features.location.FlowEmitter;
import in.fenteza.android.features.sell.databinding.ButtonBaseBinding2;
import in.fenteza.android.features.sell.domain.types.DuplicateAction;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicateReasonAdapter extends RecyclerView.Adapter
{
    /**
     * Receives the DuplicateAction given to onReasonSelected, the only method here that invokes
     * it.
     */
    public final kotlin.jvm.functions.Function1 onReasonPick;

    public MaterialButton
            selectedButton;

    public final List<DuplicateAction> reasons;

    public DuplicateReasonAdapter(kotlin.jvm.functions.Function1 onReasonPick)
    {
        this.onReasonPick = onReasonPick;
        // A fixed-size list, so the row count is always four and position n shows the n-th action;
        // for example, position 3 is TALK_TO_SUPPORT.
        this.reasons = java.util.Arrays.asList(new DuplicateAction[]{
                DuplicateAction.REPOST,
                        DuplicateAction.CHANGE_INFO,
                        DuplicateAction.NEW_POST,
                        DuplicateAction.TALK_TO_SUPPORT});
    }

    /**
     * The reason the user picked.
     */
    public final void onReasonSelected(DuplicateAction reason) {
        this.onReasonPick.invoke(reason);
    }

    @Override
    public final int getItemCount()
    {
        return this.reasons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder creates only DuplicateReasonViewHolder
        // instances.
        DuplicateReasonViewHolder vh = (DuplicateReasonViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");

        DuplicateAction reason = reasons.get(position);

        Intrinsics.checkNotNullParameter(reason, "reason");

        ButtonBaseBinding2 binding = vh.binding;
        TextView textView = binding.submitButton;
        Context context = binding.o.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mBinding.root.context");
        String string = null;
        // Each action maps to its own reason string, from REPOST to duplicate_reason_1 through
        // TALK_TO_SUPPORT to duplicate_reason_4; none of the four constants reaches the default
        // throw.
        switch (reason)
        {
            case REPOST:
            {
                string = context.getString(R.string.duplicate_reason_1);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.duplicate_reason_1)");
                break;
            }
            case CHANGE_INFO:
            {
                string = context.getString(R.string.duplicate_reason_2);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.duplicate_reason_2)");
                break;
            }
            case NEW_POST:
            {
                string = context.getString(R.string.duplicate_reason_3);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.duplicate_reason_3)");
                break;
            }
            case TALK_TO_SUPPORT:
            {
                string = context.getString(R.string.duplicate_reason_4);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.duplicate_reason_4)");
                break;
            }
            default:
            {
                throw new NoWhenBranchMatchedException();
            }

        }

        textView.setText(string);
        binding.Z();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type)
    {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        LayoutInflater layoutInflater =
                LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself; the
        // item_duplicate_reason layout is bound as ButtonBaseBinding2.
        ButtonBaseBinding2 binding = (ButtonBaseBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.item_duplicate_reason,
                viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The FlowEmitter is created with this adapter and the value 2, and the view holder stores
        // it as its click callback.
        return new DuplicateReasonViewHolder(binding, new FlowEmitter(this, 2));
    }
}
