package in.fenteza.android.features.sell.presentation.features.duplicate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.z;
import androidx.recyclerview.widget.s0;
import androidx.recyclerview.widget.u1;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;
import in.fenteza.android.features.invite.presentation.features.InviteFunctionAdapter;
import in.fenteza.android.features.onboarding.presentation.features.location.FlowEmitter;
import in.fenteza.android.features.sell.databinding.ButtonBaseBinding2;
import in.fenteza.android.features.sell.domain.types.DuplicateAction;

import java.util.List;

/**
 * Shows the four DuplicateAction values as buttons, in enum order.
 */
public final class DuplicateReasonAdapter extends s0
{
    public final kotlin.jvm.functions.b onReasonPick;

    public MaterialButton
            selectedButton;

    public final List<DuplicateAction> reasons;

    public DuplicateReasonAdapter(InviteFunctionAdapter onReasonPick)
    {
        this.onReasonPick = onReasonPick;
        // Fixed order: position 0 is REPOST, up to position 3 for TALK_TO_SUPPORT. String
        // resources duplicate_reason_1 to _4 follow this same order.
        this.reasons = com.facebook.appevents.ml.f.C(new DuplicateAction[]{
                DuplicateAction.REPOST,
                        DuplicateAction.CHANGE_INFO,
                        DuplicateAction.NEW_POST,
                        DuplicateAction.TALK_TO_SUPPORT});
    }

    @Override
    public final int getItemCount()
    {
        return this.reasons.size();
    }

    @Override
    public final void onBindViewHolder(u1 holder, int position)
    {
        DuplicateReasonViewHolder vh = (DuplicateReasonViewHolder) holder;
        io.sentry.transport.b.n(vh, "holder");

        DuplicateAction reason = reasons.get(position);

        io.sentry.transport.b.n(reason, "reason");

        ButtonBaseBinding2 binding = vh.binding;
        TextView textView = binding.submitButton;
        Context context = binding.o.getContext();
        io.sentry.transport.b.m(context, "mBinding.root.context");
        String string = null;
        // Any DuplicateAction added without a case here throws when its row binds.
        switch (reason)
        {
            case REPOST:
            {
                string = context.getString(R.string.duplicate_reason_1);
                io.sentry.transport.b.m(string, "context.getString(R.string.duplicate_reason_1)");
                break;
            }
            case CHANGE_INFO:
            {
                string = context.getString(R.string.duplicate_reason_2);
                io.sentry.transport.b.m(string, "context.getString(R.string.duplicate_reason_2)");
                break;
            }
            case NEW_POST:
            {
                string = context.getString(R.string.duplicate_reason_3);
                io.sentry.transport.b.m(string, "context.getString(R.string.duplicate_reason_3)");
                break;
            }
            case TALK_TO_SUPPORT:
            {
                string = context.getString(R.string.duplicate_reason_4);
                io.sentry.transport.b.m(string, "context.getString(R.string.duplicate_reason_4)");
                break;
            }
            default:
            {
                throw new z();
            }

        }

        textView.setText(string);
        binding.Z();
    }

    /**
     * The view type is ignored; every row uses item_duplicate_reason.
     */
    @Override
    public final u1 onCreateViewHolder(ViewGroup viewGroup, int type)
    {
        io.sentry.transport.b.n(viewGroup, "parent");

        LayoutInflater layoutInflater =
                LayoutInflater.from(viewGroup.getContext());
        ButtonBaseBinding2 binding = (ButtonBaseBinding2) androidx.databinding.c.b(layoutInflater, R.layout.item_duplicate_reason,
                viewGroup, false);

        io.sentry.transport.b.m(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new DuplicateReasonViewHolder(binding, new FlowEmitter(this, 2));
    }
}
